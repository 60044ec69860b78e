/*
 * Fetches the QR info of one class for the signed-in user through ApiService. It sends the user id
 * and the class id in a token body built with the injected Application.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.QrModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.QrClsInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QrClsModel extends BaseModel implements QrModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QrClsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QrClsInfo>> getQrInfo(String classId) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        // The user id is read at call time, so user info must be set.
        params.put("classId",classId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQrClassInfo(RequestBodies.buildTokenBody(application,params));
    }


    @Override
    public void onDestroy() {
        // getQrInfo reads the Application, so it should not run after this.
        super.onDestroy();
        this.application=null;
    }
}
