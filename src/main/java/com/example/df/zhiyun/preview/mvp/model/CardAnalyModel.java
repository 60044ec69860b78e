/*
 * Builds the request for a paper's answer set for the current user and returns it as an Observable
 * from the repository manager's ApiService. The injected Application is used to build the token
 * body, and onDestroy clears it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract3.PaperAnswerModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CardAnalyModel extends BaseModel implements PaperAnswerModel {
    Gson gson;
    Application application;

    public CardAnalyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<PaperAnswerSet>> fetchPaperAnswerSet(String teachSystemId, int subjectId, int type, int groupId, int count, String paperId, String studentId) {

        // subjectId and groupId are sent only when positive. With subjectId 0 and groupId 3, for
        // example, the map holds userId, teachSystemId, paperId, type, groupId, count and
        // studentId, but no subjectId key.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("teachSystemId", teachSystemId);
        params.put("paperId", paperId);
        if (subjectId > 0)
            params.put("subjectId", subjectId);
        params.put("type", type);

        if (groupId > 0)
            params.put("groupId", groupId);
        params.put("count", count);
        params.put("studentId", studentId);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPaperAnswerSet(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference; fetchPaperAnswerSet builds its request body from this
        // field, so it should run before onDestroy.
        this.application = null;
    }
}
