/*
 * Sends feedback text to the server. postFeedback puts the current user's id and the content into
 * an argument map, turns the map into a request body through RequestBodies with the application,
 * and returns the ApiService call as an observable for the presenter to subscribe to.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract4.SearchModelContract;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 投诉建议
 */
public class FeedbackModel extends BaseModel implements SearchModelContract {
    Gson gson;
    Application application;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> postFeedback(String content) {
        Map<String,Object> args = new HashMap<>();
        // Reads the logged-in user when postFeedback is called, so user info must be loaded by
        // then.
        args.put("userId", UserManager.getInstance().getUserInfo().getId());
        args.put("content",content);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).postFeedback(RequestBodies.buildBody(application, args));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // postFeedback passes application to buildBody and this field is cleared here, so calls
        // belong before teardown.
        this.application = null;
    }


}
