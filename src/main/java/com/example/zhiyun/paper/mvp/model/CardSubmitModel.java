package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.core.mvp.contract.CardSubmissionModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The homework a scanned answer-sheet code names, and handing in the photo of the sheet. gson and
 * application are set by the members injector after construction.
 */
public class CardSubmitModel extends BaseModel implements CardSubmissionModel {
    Gson gson;
    Application application;

    public CardSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The homework of the scanned code (the whole scanned text is sent as "url"). */
    @Override
    public Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("url", url);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getScanHomework(RequestBodies.buildTokenBody(application, map));
    }

    /** Hands in the sheet: teachId and subjectId of the homework, the photo as Base64 ("baseImg"). */
    @Override
    public Observable<BaseResponse<CardSubmit>> submitHomeworkCard(String teachId, String subjectId, String baseImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("teachId", teachId);
        map.put("subjectId", subjectId);
        map.put("baseImg", baseImg);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitCard(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
