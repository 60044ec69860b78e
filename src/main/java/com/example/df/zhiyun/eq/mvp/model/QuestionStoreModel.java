/*
 * Serves a store screen with two requests through AudioService. getStoreSet fetches one page of a
 * StoreSet filtered by subject and time range, and getSubjects fetches the subject list for the
 * current user. Both send a HashMap turned into a body by RequestBodies with the injected
 * Application.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.AudioService;
import com.example.df.zhiyun.mvp.contract.StoreModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.StoreSet;
import com.example.df.zhiyun.mvp.model.entity.Subject;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionStoreModel extends BaseModel implements StoreModel {
    Gson gson;
    Application application;

    public QuestionStoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<StoreSet>> getStoreSet(int page, int subject, String beginTime, String endTime) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        jsonMap.put("page", page);
        // Page size is fixed at 10. A subject of 0 is sent as an empty string, and any other
        // subject as the number.
        jsonMap.put("size", 10);
        jsonMap.put("subjectId", subject == 0 ? "" : subject);
        // TextUtils.isEmpty is true for both null and "", so a null beginTime or endTime is sent
        // as "" rather than as a null value. A non-empty string is sent unchanged.
        jsonMap.put("beginTime", TextUtils.isEmpty(beginTime)? "":beginTime);
        jsonMap.put("endTime", TextUtils.isEmpty(endTime)?"":endTime);
        return mRepositoryManager.obtainRetrofitService(AudioService.class).getStoreSet(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public Observable<BaseResponse<List<Subject>>> getSubjects() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(AudioService.class).getSubjects(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
