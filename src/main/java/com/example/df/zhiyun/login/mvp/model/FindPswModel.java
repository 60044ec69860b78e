/*
 * Sends the SMS request for password recovery. The phone number goes into a one-key map, and
 * RequestBodies.buildTokenBody turns that map and the injected Application into the body for
 * ApiService.sendSms.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.SmsModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 找回密码
 */
public class FindPswModel extends BaseModel implements SmsModel {

    @Inject Gson gson;
    @Inject Application application;

    public FindPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(String phone) {
        Map<String, Object> map = new HashMap<>();
        // The phone is put as given; no validation happens in this method.
        map.put("phone", phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSms(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, sendSms would pass a null application to buildTokenBody, so no request
        // should be built past onDestroy.
        this.application = null;
    }
}
