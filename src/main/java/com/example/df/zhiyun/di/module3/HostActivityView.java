package com.example.df.zhiyun.di.module3;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * Supplies the Activity that RecyclerViewModule uses for the divider and the layout manager.
 */
public interface HostActivityView extends IView {
    /** A short message, as showMessage shows it. */
    default void showToast(String message) {
        showMessage(message);
    }

    Activity getActivity();
}
