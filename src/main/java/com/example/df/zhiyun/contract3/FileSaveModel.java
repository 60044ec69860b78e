/*
 * Same single downloadFile signature as FileDownloadModel, declared under its own model type.
 */
package com.example.df.zhiyun.contract3;

import io.reactivex.Observable;

import java.io.File;

public interface FileSaveModel extends com.jess.arms.mvp.IModel {
    Observable<File> downloadFile(String url, File file);
}
