/*
 * Pages through the weekly reports of one student for one subject, via ApiService with a token
 * body built from the injected Application. Each call sends the current user's id, the student and
 * subject ids, the page, and a fixed page size of 10.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WeeklyReportListModel extends BaseModel implements com.example.df.zhiyun.personal.mvp.contract.WeeklyReportListModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WeeklyReportListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WeeklyReportItem>>> getWeeklyReports(String studentId,int subjectId,int page) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("subjectId",subjectId);
        params.put("page",page);
        params.put("studentId",studentId);
        params.put("size",10);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWeeklyReports(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // After this the Application is null, and any later report request would hand that null to
        // buildTokenBody.
        super.onDestroy();
        this.application=null;
    }
}
