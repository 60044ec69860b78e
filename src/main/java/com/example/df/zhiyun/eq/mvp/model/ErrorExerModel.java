/*
 * A model with no request methods of its own. It only passes the repository manager to BaseModel
 * and holds the Gson and Application set by its injector.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract.PurchaseModelBase;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ErrorExerModel extends BaseModel implements PurchaseModelBase{

    Gson gson;
    Application application;

    public ErrorExerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
