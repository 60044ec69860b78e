package com.example.df.zhiyun.contract3;

import io.reactivex.Observable;

import java.io.File;

public interface FileSaveModel extends com.jess.arms.mvp.IModel {
    /**
     * Same shape as FileDownloadModel, but the first argument is a name, not a URL.
     */
    Observable<File> downloadFile(String name, File file);
}
