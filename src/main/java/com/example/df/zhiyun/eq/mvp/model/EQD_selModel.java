/*
 * Fetches a list of purchases for a given teachId. The request map carries the current user's id
 * plus teachId and is turned into a request body with the injected Application. It is then sent
 * through the ApiService obtained from the repository manager.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract.PurchaseModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Purchase;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EQD_selModel extends BaseModel implements PurchaseModel {
    Gson gson;

    /**
     * Set by the injector after construction and cleared in onDestroy, so any getPurchases call
     * made before injection or after onDestroy hands buildBody a null.
     */
    Application application;

    public EQD_selModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Purchase>>> getPurchases(String teachId) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        jsonMap.put("teachId", teachId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPurchases(RequestBodies.buildBody(application, jsonMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
