package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign directly to MyPresenter fields, with no null checks. A repeat call
 * overwrites the earlier value.
 */
public final class MyPresenterMembersInjector implements b_2<MyPresenter> {

  public static void injectApplication(MyPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(MyPresenter instance,
      c_2 appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(MyPresenter instance,
      f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * The factory calls this first among the setters.
   */
  public static void injectErrorHandler(MyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
