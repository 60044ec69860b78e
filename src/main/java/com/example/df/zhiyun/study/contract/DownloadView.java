package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

import java.io.File;

public interface DownloadView extends IView {

    void showFile(File file);

    void setDownloading(boolean isDownloading);

    void showDownloadError(String error);

    void hideLoading();

    /** Shows the player's position and duration (every second while playing). */
    void updateProgress();
}
