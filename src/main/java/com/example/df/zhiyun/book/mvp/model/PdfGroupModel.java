package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.study.contract.StudyModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The recitation group list needs no server call: its groups come in the intent.
 */
public class PdfGroupModel extends BaseModel implements StudyModel {
    Application application;
    Gson gson;

    public PdfGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
