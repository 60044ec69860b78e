package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of the fill-in question page: the answer goes with the answering screen's own submit.
 */
public class HWiptModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.HWiptModel {
    Gson gson;
    Application application;

    public HWiptModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
