/*
 * Holds a repository manager and Gson and Application fields that ListenerHeadModelFactory sets
 * after construction; it adds no request methods, and onDestroy only calls BaseModel's version.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.HomeworkModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ListenerHeadModel extends BaseModel implements HomeworkModel2 {
    Gson gson;
    Application application;

    public ListenerHeadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
