/*
 * Model contract where login(phone, psw) yields an Observable BaseResponse of UserInfo, and
 * sendCode(phone) yields an untyped BaseResponse.
 */
package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {
    Observable<BaseResponse<UserInfo>> login(String phone, String psw);

    Observable<BaseResponse> sendCode(String phone);
}
