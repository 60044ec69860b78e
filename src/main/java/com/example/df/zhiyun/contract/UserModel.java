/*
 * Model contract that pairs two Observable calls, for UserInfo and EditionInfo responses, with a
 * synchronous isVip check that returns a boolean directly rather than through an Observable.
 */
package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserModel extends IModel {
    Observable<BaseResponse<UserInfo>> getUserInfo();

    boolean isVip();

    Observable<BaseResponse<EditionInfo>> getEditionInfo();
}
