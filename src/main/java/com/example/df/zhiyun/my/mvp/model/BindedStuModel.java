/*
 * Loads, one page at a time, the students bound to the signed-in user. It calls getBindedStudents
 * on the Retrofit ApiService with a token body that RequestBodies.buildTokenBody builds from the
 * injected Application and a parameter map. onDestroy clears the Application, so any request made
 * after teardown passes null into buildTokenBody.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.StudentListModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BindedStuModel extends BaseModel implements StudentListModel{
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindedStuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BindedStuInfo>>> loadBindedStudents(int page) {
        Map<String,Object> params=new HashMap<>();
        // The user id is read from UserManager when the method runs, so a null user info throws
        // here, before any Observable is returned.
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("page",page);
        // Page size is fixed at 10 and only page comes from the caller, so page 3 asks for the
        // batch after the first two pages of ten.
        params.put("size",10);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBindedStudents(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
