/*
 * Model for the help center screen that implements SettingModelContract without methods of its
 * own; gson and application are package-private for field injection, and the repository manager
 * goes to the base model.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract4.SettingModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * @describe 帮助中心
 */
public class HelpCenterModel extends BaseModel implements SettingModelContract {
    Gson gson;
    Application application;

    public HelpCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
