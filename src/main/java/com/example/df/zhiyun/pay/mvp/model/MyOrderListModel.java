/*
 * Builds the request that fetches the current user's pay records, filtered by a state string. The
 * factory sets gson and application after construction, and application is needed to build the
 * token body. onDestroy drops application again.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordsByPageModel;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListModel extends BaseModel implements PayRecordsByPageModel {
    Gson gson;
    Application application;

    public MyOrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<PayRecord>>> queryPayRecordsByPage(String state, int page) {
        // The body carries the user id from the shared UserManager and the state as given;
        // buildTokenBody wraps it using application, so that field must be injected before this
        // runs.
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        parmaMap.put("state", state);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayRecordsByPage(RequestBodies.buildTokenBody(application, parmaMap));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the model keeps no Application reference once it is destroyed.
        this.application = null;
    }
}
