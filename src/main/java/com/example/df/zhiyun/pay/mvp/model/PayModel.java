/*
 * Builds two payment requests for the current user: querying the status of one order, and creating
 * a pay order for a single commodity. Each request puts its values in a map with the user id and
 * wraps it with a token using the injected application. It returns the service's Observable
 * unchanged, so callers read success and data from the BaseResponse themselves.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.example.df.zhiyun.pay.mvp.contract.PayStatusModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PayModel extends BaseModel implements PayStatusModel2 {
    Gson gson;
    Application application;

    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so no Application reference outlives the model.
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<PayStatus>> getPayStatus(String orderId) {
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        // The order id goes under the key number, as in the other order queries.
        parmaMap.put("number", orderId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayStatus(RequestBodies.buildTokenBody(application, parmaMap));
    }

    @Override
    public Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo>> createPayOrder(String id, int type, String name, String price) {
        Map<String, Object> parmaMap = new HashMap<>();
        // One commodity per call. The price is sent as the given string and the type as an int,
        // with no checks on either.
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        parmaMap.put("commodityId", id);
        parmaMap.put("commodityType", type);
        parmaMap.put("commodityName", name);
        parmaMap.put("price", price);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createPayOrder(RequestBodies.buildTokenBody(application, parmaMap));
    }
}
