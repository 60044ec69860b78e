/*
 * This model holds only a repository manager, passed through BaseModel, plus Gson and Application
 * fields that HWmxModelInjector sets once the constructor returns.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract5.BookModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class HWmxModel extends BaseModel implements BookModelContract {
    Gson gson;
    Application application;

    public HWmxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
