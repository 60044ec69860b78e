/*
 * Model for the identity selection screen. It makes no requests; it only carries the injected gson
 * and application and leaves lifecycle handling to BaseModel.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract.IdSelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 身份选择
 */
public class IdSelModel extends BaseModel implements IdSelContract {

    @Inject Gson gson;
    @Inject Application application;

    public IdSelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Unlike most models in this package, application is not set to null on destroy.
        super.onDestroy();
    }
}
