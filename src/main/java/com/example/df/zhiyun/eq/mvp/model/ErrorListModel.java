/*
 * Requests one page of error-set items for a student and subject. It sends the current user's id
 * with a fixed page size through ApiService, with the body built by RequestBodies from the
 * injected Application.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract.ErrorSetModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorSetItem;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorListModel extends BaseModel implements ErrorSetModel {

    Gson gson;
    Application application;

    public ErrorListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ErrorSetItem>>> getErrorSetItems(int page, int subjectId, String studentId) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        jsonMap.put("page", page);
        // Page size is fixed at 10 items, so the caller controls only the page number.
        jsonMap.put("size", 10);
        jsonMap.put("studentId", studentId);
        // A subjectId of 0 is sent as an empty string and any other value as the number: subjectId
        // 0 gives "", and subjectId 3 gives 3.
        jsonMap.put("subjectId", subjectId == 0 ? "" : subjectId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getErrorSetItems(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
