package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BookListModel extends IModel {

    /**
     * Uses the same response shape as BookSearchModel.loadBooks and is also keyed by parentId.
     */
    Observable<BaseResponse<List<BookInfo>>> loadBookList(String parentId);
}
