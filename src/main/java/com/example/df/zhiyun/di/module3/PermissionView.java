/*
 * View contract for choosing an image from the album or camera, cropping it into an output Uri,
 * showing an area dialog and user info, and exposing RxPermissions and the host Activity.
 */
package com.example.df.zhiyun.di.module3;

import android.app.Activity;
import android.net.Uri;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    /**
     * 打开相册
     */
    void openAlbum();

    void showAreaDialog();

    void showUserInfo();

    /**
     * 拍照
     */
    void openCamera(Uri imageUri);

    void startCrop(Uri imageUri, Uri outUri);

    RxPermissions getPermissions();

    Activity getHostActivity();
}
