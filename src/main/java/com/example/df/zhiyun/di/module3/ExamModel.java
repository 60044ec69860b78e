package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExamModel extends IModel {

    /**
     * Submits the answer for the given exam. All three arguments are passed as strings.
     */
    Observable<BaseResponse> changePassword(String id, String answer, String ignore);

    Observable<BaseResponse> requestPhoneCode(String taskId);
}
