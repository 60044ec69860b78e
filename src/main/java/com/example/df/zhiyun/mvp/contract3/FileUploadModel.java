/*
 * Model contract that takes a URL and a local File and returns an Observable for the transfer.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadModel extends IModel {
    /**
     * Emits a File.
     */
    Observable<File> uploadFile(String url, File file);
}
