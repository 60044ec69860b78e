/*
 * Sends two independent requests to ApiService, each built as a token body from a parameter map
 * and the injected Application. One sends a phone number to get a verification code. The other
 * sends the phone, the new password and that code. The class keeps no state between the two calls,
 * so the caller must hold the phone and the received code and pass them again to changePassword.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.ExamModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Password change and phone code requests.
 */
public class ChangePswModel extends BaseModel implements ExamModel{
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public ChangePswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changePassword(String phone,String passWord,String phoneCode) {
        // The phone, password and code are put under the keys phone, passWord and phoneCode
        // exactly as given, with no checks here.
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("phone",phone);
        params.put("passWord",passWord);
        params.put("phoneCode",phoneCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changePassword(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse> requestPhoneCode(String phone) {
        // No password or code is sent at this step, only the phone and the current user's id.
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("phone",phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestPhoneCode(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // The Application is cleared here, so a code request or password change made later would
        // pass null to buildTokenBody.
        super.onDestroy();
        this.application = null;
    }
}
