package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface ToastView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    void showMessage(String info);

    void showCode(String code);
}
