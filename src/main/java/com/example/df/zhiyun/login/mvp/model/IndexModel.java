/*
 * Serves the home screen. User info and the login check go to the UserManager singleton with the
 * injected Application. Edition info is fetched through ApiService with an empty parameter map.
 * onDestroy nulls application, and each method uses it, so all of them belong before teardown.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.UserModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.EditionInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 首页
 */
public class IndexModel extends BaseModel implements UserModel {

    @Inject Gson gson;
    @Inject Application application;

    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        // Delegates entirely to UserManager.refreshUserInfo; nothing is cached in this model.
        return UserManager.getInstance().refreshUserInfo(application);
    }

    @Override
    public boolean isVip() {
        // The answer is the login state reported by UserManager; no other condition is checked
        // here.
        return UserManager.getInstance().isLoggedIn(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<EditionInfo>> getEditionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The map stays empty, so this request adds no parameters of its own.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEditionInfo(RequestBodies.buildTokenBody(application, map));
    }
}
