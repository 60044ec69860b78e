/*
 * View that shows a loading state and a QR code Bitmap; onSubmitSuccess does nothing unless a view
 * overrides it.
 */
package com.example.df.zhiyun.di.module3;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;

public interface QrCodeView extends IView {

    void showLoading();

    void showQrCode(Bitmap bitmap);

    /** The submission was accepted. */
    default void onSubmitSuccess() {
    }
}
