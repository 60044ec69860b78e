package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of the comprehensive question page: its photos go with the answering screen's own submit.
 */
public class HWcomModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.HWcomModel {
    Gson gson;
    Application application;

    public HWcomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
