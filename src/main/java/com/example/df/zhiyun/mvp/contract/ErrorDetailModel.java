/*
 * Model contract for the error detail screen. One Rx call loads the detail list for an answer and
 * question, keyed also by subject, teacher, isGd and student. A second call collects or uncollects
 * a question by a boolean flag.
 */
package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ErrorDetailModel extends IModel {
    Observable<BaseResponse<List<ErrorDetail>>> getErrorDetails(String userAnswerId, String questionId,
                                                               int subjectId, String teachId,
                                                               int isGd, String studentId);

    Observable<BaseResponse> collectQuestion(String questionId, boolean collect);
}
