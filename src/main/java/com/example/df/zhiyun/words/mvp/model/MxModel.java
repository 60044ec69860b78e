/*
 * Loads the current user's silence words through ApiService.getSilenceWords. It wraps the user id
 * and the area id in a token body built from the injected Application. The Observable is returned
 * without subscribing, so the request starts only when the caller subscribes.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract5.SilenceWordModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SilenceWord;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MxModel extends BaseModel implements SilenceWordModel {

    Gson gson;
    Application application;

    public MxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SilenceWord>>> loadSilenceWords() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from a chained call with no null check, so the user info must be
        // present first.
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("areaId", AreaHelper.getAreaId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSilenceWords(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadSilenceWords reads application, so it must not run after this line has cleared it.
        this.application = null;
    }

}
