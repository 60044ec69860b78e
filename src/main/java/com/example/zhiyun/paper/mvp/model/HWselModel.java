package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of the single-choice question page: the answer goes with the answering screen's own submit.
 */
public class HWselModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.StubModel {
    Gson gson;
    Application application;

    public HWselModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
