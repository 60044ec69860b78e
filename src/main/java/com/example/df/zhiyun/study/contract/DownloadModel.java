package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.io.File;

public interface DownloadModel extends a_2 {

    Observable<File> downloadFile(String url, File outFile);
}
