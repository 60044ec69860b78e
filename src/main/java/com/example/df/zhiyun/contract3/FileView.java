package com.example.df.zhiyun.contract3;

import java.io.File;

/**
 * Views must accept the resulting File and toggle their own loading state.
 */
public interface FileView extends com.jess.arms.mvp.IView {
    void showFile(File file);
    void hideLoading();
    void setLoadingState(boolean state);

    /** Once a second while playing (the listening page's timer). */
    default void onTick() {
        updateProgress();
    }

    default void updateProgress() {
    }
}
