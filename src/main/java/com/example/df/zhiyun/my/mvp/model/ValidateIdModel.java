/*
 * Submits the two qualification values, front and back, for the signed-in user through
 * ApiService's submitQualification, in a token body built with the injected Application.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.ParentBindModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ValidateIdModel extends BaseModel implements ParentBindModel{
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ValidateIdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitQualification(String qualificationPositive, String qualificationBack) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("qualificationPositive",qualificationPositive);
        params.put("qualificationBack",qualificationBack);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitQualification(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // submitQualification needs the Application, so it should not be called after this.
        super.onDestroy();
        this.application = null;
    }
}
