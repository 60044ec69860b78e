package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadModel extends IModel {
    /**
     * Each upload call carries its own token and emits a File.
     */
    Observable<File> uploadFile(String token, File file);
}
