/*
 * Supplies the user screen with three requests: the user profile, judge info and personal center
 * data. The profile comes from UserManager.refreshUserInfo with the Application. The other two go
 * to ApiService with a token body holding the current user's id. Because those two read the id
 * from UserManager's stored user info, they rely on it being set already, while getUserInfo does
 * not read it here.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.UserInfoModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PersonCenter;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.pay.mvp.model.entity.JudgeInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyModel extends BaseModel implements UserInfoModel {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        return UserManager.getInstance().refreshUserInfo(application);
    }

    @Override
    public Observable<BaseResponse<JudgeInfo>> getJudgeInfo() {
        // The id is read when the method runs, so a null user info throws before the request
        // exists.
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJudgeInfo(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse<PersonCenter>> getPersonCenter() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPersonCenter(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // All three requests use the Application, which is null from here on.
        super.onDestroy();
        this.application=null;
    }
}
