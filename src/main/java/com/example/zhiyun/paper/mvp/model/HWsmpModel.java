package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of the subjective question page: the drawn or photographed answer goes with the answering screen's own submit.
 */
public class HWsmpModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.ReservedModel {
    Gson gson;
    Application application;

    public HWsmpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
