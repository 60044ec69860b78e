/*
 * Lists the signed-in user's classes and creates a new class by name. Both are ApiService calls
 * with a token body built from a parameter map and the injected Application. addClass returns only
 * a status response, so showing the new class takes a fresh getMyClsItems call.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.MyClsModel2;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyClsModel extends BaseModel implements MyClsModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyClsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyClsItem>>> getMyClsItems() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyClasses(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse> addClass(String className) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("className",className);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addClass(RequestBodies.buildTokenBody(application,params));
    }



    @Override
    public void onDestroy() {
        // Both request methods read the Application, so they should not run after this.
        super.onDestroy();
        this.application=null;
    }
}
