/*
 * View contract that adds showFile, which receives a File, to IView.
 */
package com.example.df.zhiyun.contract3;

import java.io.File;

public interface FileSaveView extends com.jess.arms.mvp.IView {
    void showFile(File file);
}
