/*
 * Model contract for the book screen. It fetches a book's system by id and the jump info for a
 * url, each as an Observable of the BaseResponse wrapper.
 */
package com.example.df.zhiyun.study.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BookModel extends IModel {

    Observable<BaseResponse<BookSystem>> getBookSystem(String bookId);

    Observable<BaseResponse<JumpInfo>> getJumpInfo(String url);
}
