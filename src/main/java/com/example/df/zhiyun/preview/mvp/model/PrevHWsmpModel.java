/*
 * Implements QuestionModel with no methods of its own; it keeps the repository manager from
 * BaseModel plus injected Gson and Application, and onDestroy only calls BaseModel's version.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.contract3.QuestionModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PrevHWsmpModel extends BaseModel implements QuestionModel {
    Gson gson;
    Application application;

    public PrevHWsmpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
