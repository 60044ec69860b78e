package com.example.df.zhiyun.contract3;

import java.io.File;

/**
 * Views must accept the resulting File and toggle their own loading state.
 */
public interface FileView extends com.jess.arms.mvp.IView {
    void showFile(File file);
    void hideLoading();
    void setLoadingState(boolean state);
}
