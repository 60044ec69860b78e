package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract3.FileUploadModel;
import com.example.df.zhiyun.preview.mvp.model.PrevHWlistenModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.io.File;

/**
 * The model of the listening question page: fetches the recording as the preview's page does
 * (PrevHWlistenModel.downloadFile). Its contract names the call uploadFile(url, file).
 */
public class HWlistenModel extends PrevHWlistenModel implements FileUploadModel {
    Gson gson;
    Application application;

    public HWlistenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<File> uploadFile(String url, File file) {
        return downloadFile(url, file);
    }
}
