/*
 * Declares one model call, loadBookDetail, that takes a parentId and emits a BaseResponse wrapping
 * a BookInfo list.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BookDetailModel extends IModel {

    Observable<BaseResponse<List<BookInfo>>> loadBookDetail(String parentId);
}
