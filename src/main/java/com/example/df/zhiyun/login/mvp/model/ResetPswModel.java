/*
 * Resets a password. submitForm puts the phone, new password and verification code into a map and
 * sends it through ApiService.submitForm, with the body built by RequestBodies.buildTokenBody from
 * the injected Application. onDestroy clears application, so submitForm must run before teardown.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.PostModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 重置密码
 */
public class ResetPswModel extends BaseModel implements PostModel {

    @Inject Gson gson;
    @Inject Application application;

    public ResetPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param phone 手机号
     * @param psw 新密码
     * @param code 验证码
     * @return 提交重置密码
     */
    @Override
    public Observable<BaseResponse<String>> submitForm(String phone, String psw, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // passWord and phoneCode are the same key names RegisterModel uses for password and code.
        map.put("passWord", psw);
        map.put("phoneCode", code);
        // The result is typed BaseResponse<String>, unlike the raw BaseResponse used by
        // registration.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitForm(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
