package com.example.df.zhiyun.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ErrorDetailModel extends IModel {
    /**
     * Filters by subject, error type, chapter, difficulty and keyword; the token is passed with
     * each call.
     */
    Observable<BaseResponse<List<ErrorDetail>>> getErrorDetails(String token, String subjectId,
                                                               int errorType, String chapterId,
                                                               int difficult, String keyword);

    Observable<BaseResponse> collectQuestion(String token, boolean isNotPure);
}
