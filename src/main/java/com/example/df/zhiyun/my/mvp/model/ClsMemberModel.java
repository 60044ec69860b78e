/*
 * Manages the members of a class for the signed-in user: it pages through a class's members, sets
 * a member's status and renames a member. Each method builds a token body from a map and the
 * injected Application and calls the matching ApiService method. The two write calls address a
 * member by id, while the query addresses a class by classId. Nothing is cached here, so after a
 * status or nickname change the caller has to run queryMembers again to see the new state.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.ClassManageModel;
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

public class ClsMemberModel extends BaseModel implements ClassManageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClsMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updateMemberStatus(String id, int status) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        // status is passed through unchanged.
        params.put("id",id);
        params.put("status",status);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMemberStatus(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse> changeMemberNickName(String id, String nickName) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        // Uses the same "id" key as updateMemberStatus, with the new nickName beside it.
        params.put("id",id);
        params.put("nickName",nickName);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changeMemberNickName(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public Observable<BaseResponse<List<ClsMember>>> queryMembers(String classId, int page) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId",UserManager.getInstance().getUserInfo().getId());
        params.put("classId",classId);
        params.put("page",page);
        params.put("size",10);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getClassMembers(RequestBodies.buildTokenBody(application,params));
    }

    @Override
    public void onDestroy() {
        // After this the Application is null, and any later request would pass that null into
        // buildTokenBody.
        super.onDestroy();
        this.application = null;
    }
}
