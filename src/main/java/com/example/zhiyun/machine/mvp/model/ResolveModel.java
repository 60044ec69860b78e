/*
 * Requests a homework list. fetchHomeworkList puts the current user's id and the five caller
 * arguments into a HashMap, builds a token request body from it with the injected Application, and
 * calls getHomeworkList on the ApiService from the repository manager. The request carries both
 * the signed-in user's id and the given studentId. onDestroy clears application, so a later call
 * passes null to buildTokenBody.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.api.RequestBodyHelper;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract2.HomeworkModelApi;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ResolveModel extends BaseModel implements HomeworkModelApi {
    Gson gson;
    Application application;

    public ResolveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * subjectId is the second int here, unlike ExcerReportModel where it is last.
     */
    @Override
    public Observable<BaseResponse<HomeworkSet>> fetchHomeworkList(String teachSystemId, int examinationType, int subjectId, int count, String studentId) {
        Map<String, Object> hashMap = new HashMap<>();
        // getUserInfo() must not return null, or this throws before the request is built.
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("teachSystemId", teachSystemId);
        hashMap.put("examinationType", examinationType);
        hashMap.put("subjectId", subjectId);
        hashMap.put("count", count);
        // studentId is stored even when null, since HashMap accepts null values.
        hashMap.put("studentId", studentId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomeworkList(RequestBodyHelper.buildTokenBody(application, hashMap));
    }
}
