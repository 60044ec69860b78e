/*
 * Makes no requests of its own. It holds only BaseModel's repository manager plus the gson and
 * application fields, which are set from outside the class.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The model of a question page without answer views.
 */
public class HWEmptyModel extends BaseModel implements com.example.df.zhiyun.mvp.contract3.PlaceholderModel {
    Gson gson;
    Application application;

    public HWEmptyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
