/*
 * Loads the oral scene list for the current user and area through ApiService.loadScenes. It wraps
 * a map of userId and areaId in a token body built with the injected Application, which must be
 * set before the call; onDestroy clears it again.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.util.AreaHelper;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.example.df.zhiyun.oral.mvp.contract.OralSceneModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OralListModel extends BaseModel implements OralSceneModel {

    Gson gson;

    Application application;

    public OralListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OralScene>>> loadScenes(int page) {
        Map<String, Object> args = new HashMap<>();
        // The user id is read when the call is made, and getUserInfo() must not be null, because
        // getId() is called on it directly.
        args.put("userId", UserManager.getInstance().getUserInfo().getId());
        // The area id is taken from AreaHelper on each call, so a change of area is picked up by
        // the next load.
        args.put("areaId", AreaHelper.getAreaId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loadScenes(RequestBodies.buildTokenBody(application, args));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, application is null, so a request made later would build its body with a
        // null Application.
        this.application = null;
    }
}
