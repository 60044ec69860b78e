/*
 * Reads the signed-in user's blacklist members and changes one member's status. Both are
 * ApiService calls whose bodies come from RequestBodies.buildTokenBody with the injected
 * Application. Every request carries the current user's id, read from UserManager at call time.
 * onDestroy drops the Application, so calls made afterwards hand null to buildTokenBody.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.ClassMemberModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BlackListModel extends BaseModel implements ClassMemberModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateMemberStatus(String id, int status) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        // No other id field is sent besides the caller's userId.
        params.put("id",id);
        params.put("status",status);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMemberStatus(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse<List<ClsMember>>> getMembers() {
        // Only the user id is sent, so this list is not paged and comes back whole, as the service
        // returns it.
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBlackListMembers(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // Both request methods need the Application, so neither should run after this point.
        super.onDestroy();
        this.application = null;
    }
}
