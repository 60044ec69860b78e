/*
 * Model for the guide screen. It makes no requests of its own; it only holds the injected gson and
 * application and leaves lifecycle handling to BaseModel.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract.GuideContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 引导页
 */
public class GuideModel extends BaseModel implements GuideContract {

    @Inject Gson gson;
    @Inject Application application;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Unlike most models in this package, application is not cleared here.
        super.onDestroy();
    }
}
