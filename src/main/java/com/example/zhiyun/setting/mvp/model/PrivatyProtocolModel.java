/*
 * Model for the privacy protocol screen that implements ScoreModelContract without methods of its
 * own; gson and application are package-private for field injection, and the repository manager
 * goes to the base model.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract4.ScoreModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * @describe 隐私协议
 */
public class PrivatyProtocolModel extends BaseModel implements ScoreModelContract {
    Gson gson;
    Application application;

    public PrivatyProtocolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
