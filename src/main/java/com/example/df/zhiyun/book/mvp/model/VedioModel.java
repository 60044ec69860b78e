package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.study.contract.VedioModel2;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * The video screen needs no server call: the video's address comes in the intent.
 */
public class VedioModel extends BaseModel implements VedioModel2 {
    Application application;
    Gson gson;

    public VedioModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
