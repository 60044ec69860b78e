/*
 * Model contract where sendSms takes a phone and returns an Observable BaseResponse carrying a
 * String.
 */
package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SmsModel extends IModel {
    Observable<BaseResponse<String>> sendSms(String phone);
}
