/*
 * Holds a repository manager plus Gson and Application fields that CpModelFactory fills after
 * construction; it declares no request methods, and onDestroy only runs BaseModel's teardown.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.ReportModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class CpModel extends BaseModel implements ReportModel {
    Gson gson;
    Application application;

    public CpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
