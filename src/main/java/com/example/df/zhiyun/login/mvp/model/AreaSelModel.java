/*
 * Fetches the area tag list for the area selection screen. It builds the request body from an
 * empty parameter map and the injected Application. Dagger sets gson and application after
 * construction, and onDestroy clears application again.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract.AreaModel;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 区域选择
 */
public class AreaSelModel extends BaseModel implements AreaModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    public AreaSelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AreaTag>>> getAreaTags() {
        HashMap<String, Object> map = new HashMap<>();
        // No parameters are put in the map. Call this before onDestroy, because after that it
        // passes a null application to buildTokenBody.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAreaTags(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
