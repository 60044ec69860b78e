/*
 * Fetches user info, JudgeInfo and PersonCenter data, each as a separate Observable of
 * BaseResponse.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PersonCenter;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserInfoModel extends IModel {

    Observable<BaseResponse<UserInfo>> getUserInfo();

    Observable<BaseResponse<JudgeInfo>> getJudgeInfo();

    Observable<BaseResponse<PersonCenter>> getPersonCenter();
}
