/*
 * Requests the signed-in user's exclusive code from ApiService, sending only the user's id in a
 * token body built with the injected Application. The contract interface shares this class's
 * simple name, so it is written with its full package name in the implements clause.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ExclusiveCodeModel extends BaseModel implements com.example.df.zhiyun.personal.mvp.contract.ExclusiveCodeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ExclusiveCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExclusiveCode>> getExclusiveCode() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExclusiveCode(RequestBodies.buildTokenBody(application,params));
    }



    @Override
    public void onDestroy() {
        // Later calls to getExclusiveCode would pass the now-null Application to buildTokenBody.
        super.onDestroy();
        this.application=null;
    }
}
