/*
 * View contract that lets a presenter check record permission, obtain RxPermissions, and start
 * recording to a file path.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface OralView extends IView {
    boolean hasRecordPermission(Context context);

    RxPermissions getRxPermissions();

    void startRecording(String filePath, int fileSize);
}
