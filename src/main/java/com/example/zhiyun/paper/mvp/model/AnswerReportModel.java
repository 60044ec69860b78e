package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract3.CardSubmitModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The report of a handed-in answer sheet. gson and application are set by the members injector
 * after construction.
 */
public class AnswerReportModel extends BaseModel implements CardSubmitModel {
    Gson gson;
    Application application;

    public AnswerReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The report of what userId handed in for the homework (the contract's "paperId"); the third
     * value is the subject.
     */
    @Override
    public Observable<BaseResponse<CardSubmit>> getCardReport(String userId, String homeworkId, String subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("studentHomeWorkId", homeworkId);
        map.put("subjectId", subjectId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCardReport(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
