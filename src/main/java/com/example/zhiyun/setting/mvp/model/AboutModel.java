/*
 * Model for the about screen that implements HelpModelContract without methods of its own; gson
 * and application are package-private for field injection, and the repository manager goes to the
 * base model.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract4.HelpModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * @describe 关于
 */
public class AboutModel extends BaseModel implements HelpModelContract {
    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
