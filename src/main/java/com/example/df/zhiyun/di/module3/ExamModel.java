/*
 * Requests a phone verification code and changes the password using the phone, the new password
 * and that code.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExamModel extends IModel {

    Observable<BaseResponse> changePassword(String phone, String passWord, String phoneCode);

    Observable<BaseResponse> requestPhoneCode(String phone);
}
