/*
 * Fetches SignedInfo and performs a sign-in, each returned as an Observable of BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SignedInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SignedModel extends IModel {
    Observable<BaseResponse<SignedInfo>> getSignedInfo();

    Observable<BaseResponse> signIn();
}
