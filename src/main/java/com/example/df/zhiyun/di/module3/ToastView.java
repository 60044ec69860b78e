package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface ToastView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    /**
     * Normal info and error text go through separate calls.
     */
    void showMessage(String info);

    void showError(String errorTip);
}
