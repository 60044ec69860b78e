/*
 * Fetches one page of listening items for the current user. fetchListenerItems fills a HashMap
 * with user id, page and a fixed size, makes a token request body from it with the injected
 * Application, and sends it through getListenerItems on the ApiService from the repository
 * manager. application is set by the factory and cleared in onDestroy.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.api.RequestBodyHelper;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.df.zhiyun.mvp.contract2.ListenerRepository;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerListModel extends BaseModel implements ListenerRepository {
    Gson gson;
    Application application;

    public ListenerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any fetch after this gives buildTokenBody a null Application.
        this.application = null;
    }

    /**
     * page is sent unchanged and size is always 10, so fetchListenerItems(2) sends page 2, size
     * 10. getUserInfo() must not return null.
     */
    @Override
    public Observable<BaseResponse<List<ListenerItem>>> fetchListenerItems(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("page", Integer.valueOf(page));
        map.put("size", 10);
        // The service is looked up from the repository manager on each call, not stored.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getListenerItems(RequestBodyHelper.buildTokenBody(this.application, map));
    }
}
