package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface RetryView extends IView {
    /**
     * Show and hide calls for the loading view, expected to come in pairs.
     */
    void showLoadingView();

    void hideLoadingView();
}
