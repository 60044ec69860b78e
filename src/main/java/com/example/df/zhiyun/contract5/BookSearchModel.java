package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BookSearchModel extends IModel {

    /**
     * parentId is passed straight through, and the response wraps a BookInfo list.
     */
    Observable<BaseResponse<List<BookInfo>>> loadBooks(String parentId);
}
