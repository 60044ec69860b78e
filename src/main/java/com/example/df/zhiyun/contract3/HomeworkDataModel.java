/*
 * Model contract for homework data requests, where each of the four methods returns an RxJava
 * Observable of a BaseResponse wrapping a HomeworkSet, a CardSubmit or a list of Purchase. A
 * HomeworkSet can be fetched either by one release-detail id or by the eight query fields of
 * fetchHomeworkSet. Callers subscribe to get the wrapped result.
 */
package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Purchase;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkDataModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<HomeworkSet>> fetchHomework(String pkReleaseDetail);

    Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String teachSystemId, int type, int subjectId, int count, int groupId, String paperId, int examinationType, String studentId);

    /**
     * Submits the card's images, already encoded as one string, with the paper id and time used.
     */
    Observable<BaseResponse<CardSubmit>> submitCard(String teachId, int subjectId, String baseImg);

    Observable<BaseResponse<List<Purchase>>> fetchPurchases(String id);
}
