package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ReportModel extends IModel {
    /**
     * Takes three ids plus count and typeTag; responses carry no typed payload.
     */
    Observable<BaseResponse> submitReport(String firstId, String secondId, String thirdId, int count, int typeTag);

    Observable<BaseResponse> sendCode(String id);
}
