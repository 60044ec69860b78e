/*
 * Backs an error-detail screen with two requests. getErrorDetails posts the current user id and
 * six lookup values to ApiService, and collectQuestion posts a collect flag for a question to
 * AudioService. Both build their body from a HashMap through RequestBodies.buildBody with the
 * injected Application, which onDestroy clears.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.app.request.audio.AudioService;
import com.example.df.zhiyun.mvp.contract.ErrorDetailModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ErrorDetail;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EQDetailModel extends BaseModel implements ErrorDetailModel {
    Gson gson;

    Application application;

    public EQDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ErrorDetail>>> getErrorDetails(String userAnswerId, String questionId, int subjectId, String teachId, int isGd, String studentId) {
        // UserInfo must be present here, since getId() is chained straight onto getUserInfo(). A
        // null studentId or teachId is stored as a null map value, which HashMap allows.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        jsonMap.put("questionId", questionId);
        jsonMap.put("userAnswerId", userAnswerId);
        jsonMap.put("subjectId", subjectId);
        jsonMap.put("teachId", teachId);
        jsonMap.put("isGd", isGd);
        jsonMap.put("studentId", studentId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getErrorDetails(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public Observable<BaseResponse> collectQuestion(String questionId, boolean collect) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        jsonMap.put("questionId", questionId);
        // The boolean goes out as an int: collect=true sends type 1, and false sends type 0.
        int type = collect ? 1 : 0;
        jsonMap.put("type", type);
        return mRepositoryManager.obtainRetrofitService(AudioService.class).getBaseResponse(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference. Both request methods pass this field to buildBody, so
        // after this runs they pass null.
        this.application = null;
    }
}
