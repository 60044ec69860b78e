/*
 * Model contract that takes a file name and a local File and emits a File.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

public interface FileDownloadModel extends IModel {
    Observable<File> downloadFile(String filename, File file);
}
