/*
 * Sends oral-training requests through the repository manager's Retrofit ApiService: one submits a
 * score and an answer for a content item, the other loads the content list of a training. Each
 * call puts the current user's id and its own keys into a map, and RequestBodies.buildTokenBody
 * wraps that map using the injected Application. So application must be injected after
 * construction and before any call, and onDestroy clears it.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.oral.mvp.contract.OralContentModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OralExerModel extends BaseModel implements OralContentModel {

    Gson gson;

    /**
     * Set by the members injector after construction; it is null before that and again after
     * onDestroy.
     */
    Application application;

    public OralExerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitRecord(String id, String score, String answer) {
        Map<String, Object> args = new HashMap<>();
        // The user id is read when the call is made; getId() is called directly on getUserInfo(),
        // so user info must already be present.
        args.put("userId", UserManager.getInstance().getUserInfo().getId());
        args.put("oralTrainContentId", id);
        args.put("score", score);
        args.put("answer", answer);
        // The service comes from the repository manager on each call, and the returned Observable
        // carries the request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitRecord(RequestBodies.buildTokenBody(application, args));
    }

    @Override
    public Observable<BaseResponse<List<OralContent>>> loadOralContents(String oralTrainId) {
        Map<String, Object> args = new HashMap<>();
        // Same user-id rule as in submitRecord; only the user and the training id are sent.
        args.put("userId", UserManager.getInstance().getUserInfo().getId());
        args.put("oralTrainId", oralTrainId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadOralContents(RequestBodies.buildTokenBody(application, args));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference when the model is torn down, so a request made after
        // this builds its body with a null Application.
        this.application = null;
    }
}
