/*
 * Holds gson and application fields that its factory fills, and declares no method besides
 * onDestroy, which only calls BaseModel's version. It implements PdfListModel.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.pdf.mvp.contract.PdfListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SearchQuationModel extends BaseModel implements PdfListModel {
    Gson gson;
    Application application;

    public SearchQuationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
