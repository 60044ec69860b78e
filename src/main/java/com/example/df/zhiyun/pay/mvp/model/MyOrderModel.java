/*
 * A model that holds an injected Gson and Application beside the repository manager. It declares
 * no request of its own and only passes onDestroy on to BaseModel.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MyOrderModel extends BaseModel implements IMyOrderModel {
    Gson gson;
    Application application;

    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
