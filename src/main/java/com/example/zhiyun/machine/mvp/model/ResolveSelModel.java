/*
 * Wraps a repository manager and keeps Gson and Application fields set from outside the class; it
 * declares no methods, and onDestroy only runs BaseModel's version.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.ReportPresenter;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ResolveSelModel extends BaseModel implements ReportPresenter{
    Gson gson;
    Application application;

    public ResolveSelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
