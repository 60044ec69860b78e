package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.d_2;

import java.io.File;

public interface DownloadView extends d_2 {

    void showFile(File file);

    void setDownloading(boolean isDownloading);

    void showDownloadError(String error);

    void hideLoading();
}
