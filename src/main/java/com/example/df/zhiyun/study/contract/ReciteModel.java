/*
 * Model contract for recitation. It lists recites for a teach id, type and subject, fetches a
 * user's pay status for a page index, and loads a book by id and type, each wrapped in
 * BaseResponse.
 */
package com.example.df.zhiyun.study.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ReciteModel extends IModel {

    Observable<BaseResponse<List<Recite>>> getRecites(String teachId, int type, int subject);

    Observable<BaseResponse<PayStatus>> getPayStatus(String userId, int pageIndex);

    Observable<BaseResponse<BookSystem>> getBook(String bookId, int type);
}
