/*
 * Model for the analysis detail screen with no requests of its own; the base class gets the
 * repository manager at construction.
 */
package com.example.df.zhiyun.common.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailContractModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class AnalyDetailModel extends BaseModel implements AnalyDetailContractModel {
    /**
     * Package-private so the members injector in this package can set it after the constructor has
     * run.
     */
    Gson gson;
    Application application;

    public AnalyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
