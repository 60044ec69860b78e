package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of the compound question page: the answer goes with the answering screen's own submit.
 */
public class HWcpModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.HWcpModel {
    Gson gson;
    Application application;

    public HWcpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
