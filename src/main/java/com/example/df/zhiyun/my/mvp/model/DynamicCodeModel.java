/*
 * Requests the signed-in user's dynamic code from ApiService, sending only the user's id in a
 * token body built with the injected Application. The class has the same simple name as the
 * contract interface it implements, so the implements clause must spell the interface with its
 * full package name.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.DynamicCode;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DynamicCodeModel extends BaseModel implements com.example.df.zhiyun.personal.mvp.contract.DynamicCodeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DynamicCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DynamicCode>> getDynamicCode() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDynamicCode(RequestBodies.buildTokenBody(application,params));
    }



    @Override
    public void onDestroy() {
        // getDynamicCode needs the Application, so it should not be called after this.
        super.onDestroy();
        this.application=null;
    }
}
