/*
 * View contract that receives either a Bitmap to display or an error message.
 */
package com.example.df.zhiyun.mvp.contract3;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IView;

public interface BitmapView extends IView {
    void showBitmap(Bitmap bitmap);
    void showError(String message);
}
