/*
 * Holds only the repository manager passed to BaseModel plus the injected Gson and Application. It
 * declares no request methods, and onDestroy just defers to BaseModel.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModelBase;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ErrorHubModel extends BaseModel implements ErrorDetailModelBase {


    Gson gson;
    Application application;

    public ErrorHubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
