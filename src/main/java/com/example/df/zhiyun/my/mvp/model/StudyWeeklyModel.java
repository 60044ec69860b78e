/*
 * Fetches the weekly report of one student through ApiService. It sends the signed-in user's id
 * and the given student id in a token body built with the injected Application.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.WeeklyReportModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReport;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StudyWeeklyModel extends BaseModel implements WeeklyReportModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyWeeklyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // getWeeklyReport would pass a null Application to buildTokenBody if called after this.
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<WeeklyReport>> getWeeklyReport(String studentid) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("studentId",studentid);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWeeklyReport(RequestBodies.buildTokenBody(application,params));
    }
}
