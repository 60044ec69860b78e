package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface RetryView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    /**
     * Show and hide calls for the loading view, expected to come in pairs.
     */
    void showLoadingView();

    void hideLoadingView();
}
