/*
 * Model contract with one request that fetches a PaperAnswerSet from seven query fields, wrapped
 * in BaseResponse and delivered through an RxJava Observable.
 */
package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;

import io.reactivex.Observable;

public interface PaperAnswerModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<PaperAnswerSet>> fetchPaperAnswerSet(String teachSystemId, int subjectId, int type, int groupId, int count, String paperId, String studentId);
}
