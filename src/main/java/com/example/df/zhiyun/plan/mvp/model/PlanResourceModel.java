/*
 * Loads a plan's list of resource strings, keyed by id, uuid and the current user, through
 * ApiService.getPlanResources. The token body is built from the injected application. onDestroy
 * clears that application, so the load must run before destruction.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.plan.di.module.IdListModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanResourceModel extends BaseModel implements IdListModelContract {
    Application application;
    Gson gson;

    public PlanResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<String>>> loadStringList(String id, String uuid) {
        // A null id or uuid is stored as null in the HashMap and passed on unchanged. The user
        // info must be present, or getId throws.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("uuid", uuid);
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPlanResources(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
