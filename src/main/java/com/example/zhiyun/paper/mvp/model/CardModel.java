/*
 * Builds the hand-in request for one homework and sends it through ApiService.handInHomework as a
 * token body built with application. The user id is read from UserManager's current user info, so
 * a user must be logged in before the call. Optional values are left out of the map rather than
 * sent empty.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands in a homework from its answer card. gson and application are set by the members injector
 * after construction.
 */
public class CardModel extends BaseModel implements com.example.df.zhiyun.core.mvp.contract.CardModel {
    Gson gson;
    Application application;

    public CardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> handInHomework(String studentHomeWorkId, long elapsedSeconds, int type,
                                                   int subjectId, int groupId, String paperId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("studentHomeWorkId", studentHomeWorkId);
        // The elapsed answering time goes out in seconds under the key "time".
        map.put("time", elapsedSeconds);
        map.put("type", type);
        map.put("subjectId", subjectId);
        // A groupId of 0 or less is not sent at all.
        if (groupId > 0) {
            map.put("groupId", groupId);
        }
        // A null or empty paperId is not sent.
        if (!TextUtils.isEmpty(paperId)) {
            map.put("paperId", paperId);
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .handInHomework(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy, so any call after destruction would build its body with a
        // null application.
        this.application = null;
    }
}
