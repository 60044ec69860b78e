/*
 * Model contract that fetches a card report by user, homework and subject ids, emitted as a
 * BaseResponse Observable.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CardSubmitModel extends IModel {
    Observable<BaseResponse<CardSubmit>> getCardReport(String userId, String homeworkId, String subjectId);
}
