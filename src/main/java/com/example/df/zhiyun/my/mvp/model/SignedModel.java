/*
 * Reads the signed-in user's sign-in record and performs a sign-in. Both are ApiService calls
 * whose token body holds only the current user's id and is built with the injected Application.
 * signIn returns a plain status response, so a caller showing the updated record has to call
 * getSignedInfo again. The contract interface shares this class's simple name and is therefore
 * written with its full package name.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SignedInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SignedModel extends BaseModel implements com.example.df.zhiyun.personal.mvp.contract.SignedModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SignedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    }

    @Override
    public void onDestroy() {
        // Both request methods need the Application, which is null from here on.
        super.onDestroy();
        this.application=null;
    }

    @Override
    public Observable<BaseResponse<SignedInfo>> getSignedInfo() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSignedInfo(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public Observable<BaseResponse> signIn() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).signIn(RequestBodies.buildTokenBody(application, params));
    }
}
