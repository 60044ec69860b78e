/*
 * Loads the content items of one situational dialogue through ApiService.loadSituations. The
 * current user's id and the dialogue id go into a map, which RequestBodies.buildTokenBody wraps
 * using the injected Application. So application must be set before the call, and onDestroy clears
 * it.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.example.df.zhiyun.oral.mvp.contract.SituationModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneContentListModel extends BaseModel implements SituationModel2 {

    Gson gson;

    Application application;

    public SceneContentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SituationContentItem>>> loadSituations(String situationalDialogueId) {
        Map<String, Object> args = new HashMap<>();
        // The user id is read when the call is made; getUserInfo() must already be present,
        // because getId() is called on it directly.
        args.put("userId", UserManager.getInstance().getUserInfo().getId());
        // The dialogue id is passed on as given, with no check for null or empty values.
        args.put("situationalDialogueId", situationalDialogueId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadSituations(RequestBodies.buildTokenBody(application, args));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference, so a request made after destruction would build its
        // body with a null Application.
        this.application = null;
    }
}
