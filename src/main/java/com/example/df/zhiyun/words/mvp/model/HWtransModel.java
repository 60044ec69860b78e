/*
 * This model issues no requests: BaseModel holds the repository manager, and HWtransModelInjector
 * assigns the Gson and Application fields after construction.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract5.QuestionModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class HWtransModel extends BaseModel implements QuestionModelContract {
    Gson gson;
    Application application;

    public HWtransModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
