/*
 * Handles the login screen. login is delegated to the UserManager singleton, and sendCode posts
 * the phone number to ApiService.sendCode in a body built by RequestBodies.buildTokenBody. Both
 * use the injected Application, which onDestroy sets to null, so both must be called before
 * teardown.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.LoginModel2;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginModel extends BaseModel implements LoginModel2 {

    @Inject Gson gson;
    @Inject Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param phone 手机号
     * @param psw 密码
     * @return 用户信息
     */
    @Override
    public Observable<BaseResponse<UserInfo>> login(String phone, String psw) {
        // No validation happens here; phone and password reach UserManager exactly as given.
        return UserManager.getInstance().login(application, phone, psw);
    }

    /**
     * @param phone 手机号
     */
    @Override
    public Observable<BaseResponse> sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // The map holds the single key phone.
        map.put("phone", phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, login and sendCode would both pass a null application.
        this.application = null;
    }
}
