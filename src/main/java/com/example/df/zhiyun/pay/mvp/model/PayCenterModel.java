/*
 * Fetches the pay center data for the current user. The body holds only the user id, wrapped with
 * a token by RequestBodies using the injected application, which onDestroy clears again.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterModel2;
import com.example.df.zhiyun.pay.mvp.model.entity.PayCenter;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PayCenterModel extends BaseModel implements PayCenterModel2 {
    Gson gson;
    Application application;

    public PayCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PayCenter>> getPayCenter() {
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        // application must be set before this call; PayCenterModelFactory.get does that right
        // after construction. The reply is returned unwrapped, so callers check success in the
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryPayCenter(RequestBodies.buildTokenBody(application, parmaMap));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the destroyed model holds no Application reference.
        this.application = null;
    }
}
