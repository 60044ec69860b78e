/*
 * Loads the signed-in user's messages in pages of ten and marks one message as read. Both go
 * through FileDownloadService rather than the ApiService the sibling models use. Each request is a
 * token body built from the injected Application and a map that always holds the current user's
 * id.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.FileDownloadService;
import com.example.df.zhiyun.di.module3.MessageModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Message;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MsgModel extends BaseModel implements MessageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Message>>> getMessages(int page) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("page",page);
        params.put("size",10);
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class).getMessages(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // readMessage below also needs the Application, so it must not be called once this has
        // run.
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> readMessage(String id) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        // Uses the same service as getMessages.
        params.put("id",id);
        return mRepositoryManager.obtainRetrofitService(FileDownloadService.class).readMessage(RequestBodies.buildTokenBody(application,params));
    }
}
