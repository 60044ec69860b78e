package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract3.FileDownloadModel;
import com.example.df.zhiyun.preview.mvp.model.PrevHWsepModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The model of the reading-material question page: fetches the material file as the preview's
 * page does (PrevHWsepModel.downloadFile).
 */
public class HWsepModel extends PrevHWsepModel implements FileDownloadModel {
    Gson gson;
    Application application;

    public HWsepModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
