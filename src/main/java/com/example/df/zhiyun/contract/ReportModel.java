/*
 * Model contract whose two calls both return Observables of an untyped BaseResponse: submitReport
 * takes phone, psw, code and two ints (role, area), while sendCode takes only a phone.
 */
package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ReportModel extends IModel {
    /**
     * Responses carry no typed payload.
     */
    Observable<BaseResponse> submitReport(String phone, String psw, String code, int role, int area);

    Observable<BaseResponse> sendCode(String phone);
}
