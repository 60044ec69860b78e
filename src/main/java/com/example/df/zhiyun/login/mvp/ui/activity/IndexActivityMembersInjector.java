/*
 * Provides static setters that assign an image loader, an RxPermissions runtime-permission
 * requester and an Rx error handler straight into IndexActivity's package-private fields. Each is
 * a plain assignment without null checks, so the activity holds exactly the instance passed in.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexActivityMembersInjector implements dagger.MembersInjector<IndexActivity> {
  @Override
  public void injectMembers(IndexActivity instance) {
    // Do nothing.
  }

  public static void injectImageLoader(IndexActivity instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRxPermissions(IndexActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectRxErrorHandler(IndexActivity instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
