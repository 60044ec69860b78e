package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.Purchase;

import io.reactivex.Observable;

import java.util.List;

public interface HomeworkDataModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<HomeworkSet>> fetchHomework(String pkReleaseDetail);

    /**
     * Takes the same arguments as PaperAnswerModel, in the same order, with an extra
     * paperExaminationType.
     */
    Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String tsId, int clientSubjectId, int subjectId, int examType, int number, String paperId, int paperExaminationType, String studentId);

    /**
     * Submits the card's images, already encoded as one string, with the paper id and time used.
     */
    Observable<BaseResponse<CardSubmit>> submitCard(String paperId, int useTime, String imgs);

    Observable<BaseResponse<List<Purchase>>> fetchPurchases(String paperId);
}
