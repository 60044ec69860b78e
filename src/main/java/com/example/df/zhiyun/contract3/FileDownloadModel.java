/*
 * Model contract with one RxJava method that takes a URL and a target File and yields a File.
 */
package com.example.df.zhiyun.contract3;

import io.reactivex.Observable;

import java.io.File;

public interface FileDownloadModel extends com.jess.arms.mvp.IModel {
    Observable<File> downloadFile(String url, File file);
}
