/*
 * Static setters used by QrClsPresenterFactory to fill QrClsPresenter fields after construction.
 * Besides the shared application, image loader, app manager and error handler, they set an
 * RxPermissions object and the qrCode string. Each setter is a single direct field assignment.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrClsPresenterMembersInjector implements MembersInjector<QrClsPresenter> {
  /**
   * Intentionally inert: injection through this interface sets no field, and only the static
   * setters do.
   */
  @Override
  public void injectMembers(QrClsPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(QrClsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(QrClsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(QrClsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRxPermissions(QrClsPresenter instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Stores the string as given; this setter performs no check, so a null or empty code reaches the
   * presenter unchanged.
   */
  public static void injectQrCode(QrClsPresenter instance, String qrCode) {
    instance.qrCode = qrCode;
  }

  public static void injectErrorHandler(QrClsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
