/*
 * Holds a repository manager with Gson and Application fields that SelModelFactory fills after
 * construction; it declares no methods, and onDestroy only calls BaseModel's version.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.HomeworkPresenter2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SelModel extends BaseModel implements HomeworkPresenter2 {
    Gson gson;
    Application application;

    public SelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
