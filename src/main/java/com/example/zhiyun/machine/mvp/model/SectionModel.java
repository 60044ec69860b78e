/*
 * Keeps a repository manager and Gson and Application fields that SectionModelFactory fills after
 * construction; it adds no methods, and onDestroy only delegates to BaseModel.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.PlayerPresenter;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SectionModel extends BaseModel implements PlayerPresenter {
    Gson gson;
    Application application;

    public SectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
