/*
 * Model for the main screen that issues no requests of its own; it only holds the injected gson
 * and application, and its onDestroy simply defers to BaseModel.
 */
package com.example.df.zhiyun.main.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.home.mvp.contract.BookSpecialView;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class MainModel extends BaseModel implements BookSpecialView {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Unlike MainFragmentModel, application is not cleared here.
        super.onDestroy();
    }
}
