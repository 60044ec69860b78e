/*
 * Model contract that downloads a url into the given file and emits that file.
 */
package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.io.File;

public interface DownloadModel extends IModel {

    Observable<File> downloadFile(String url, File outFile);
}
