/*
 * Requests a listening report. fetchListenerReport puts the current user's id and the four caller
 * arguments into a HashMap, turns it into a token request body with the injected Application
 * through RequestBodyHelper.buildTokenBody, and passes that to getListenerReport on the ApiService
 * taken from the repository manager. The factory sets application after construction; onDestroy
 * sets it back to null.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.api.RequestBodyHelper;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.example.df.zhiyun.mvp.contract2.ListenerModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ExcerReportModel extends BaseModel implements ListenerModel {
    Gson gson;
    Application application;

    public ExcerReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A request made after this point passes a null Application to buildTokenBody.
        this.application = null;
    }

    /**
     * fetchListenerReport("t", 1, 5, 25) sends count 5 and subjectId 25.
     */
    @Override
    public Observable<BaseResponse<ListenerReport>> fetchListenerReport(String teachSystemId, int examinationType, int count, int subjectId) {
        Map<String, Object> hashMap = new HashMap<>();
        // getUserInfo() is dereferenced, so a null user makes this line throw before any request
        // is built.
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("teachSystemId", teachSystemId);

        hashMap.put("examinationType", examinationType);
        hashMap.put("count", count);
        hashMap.put("subjectId", subjectId);
        // The service is requested from the repository manager on each call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getListenerReport(RequestBodyHelper.buildTokenBody(application, hashMap));
    }
}
