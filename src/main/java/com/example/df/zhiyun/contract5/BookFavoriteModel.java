/*
 * Declares one parameterless model call, loadFavoriteBooks, that emits a BaseResponse wrapping a
 * BookInfo list as an Observable.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BookFavoriteModel extends IModel {

    Observable<BaseResponse<List<BookInfo>>> loadFavoriteBooks();
}
