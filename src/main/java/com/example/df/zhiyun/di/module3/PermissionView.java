package com.example.df.zhiyun.di.module3;

import android.app.Activity;
import android.net.Uri;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    /**
     * 拍照
     */
    void openCamera();

    /**
     * 打开相册
     */
    void openAlbum();

    void clearImage();

    /**
     * 显示原始图片
     */
    void showImage(Uri localUri);

    /**
     * 显示裁剪后图片
     */
    void showCroppedImage(Uri resultUri, Uri originUri);

    /**
     * Both the permission requests and the host Activity come from the view itself.
     */
    RxPermissions getPermissions();

    Activity getHostActivity();
}
