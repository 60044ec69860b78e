/*
 * Keeps a repository manager and Gson and Application fields that SituationModelFactory sets after
 * construction; it adds no methods, and onDestroy only runs BaseModel's teardown.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.ListenerPresenter;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SituationModel extends BaseModel implements ListenerPresenter {
    Gson gson;
    Application application;

    public SituationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
