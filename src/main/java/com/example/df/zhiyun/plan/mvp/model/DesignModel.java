/*
 * A model with no request methods of its own. It keeps the repository manager through BaseModel
 * and leaves onDestroy to the base class.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.plan.di.module.BaseModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class DesignModel extends BaseModel implements BaseModelContract {
    Application application;
    Gson gson;

    public DesignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
