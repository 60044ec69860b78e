package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing straight into ExclusiveCodePresenter fields. Values are not checked, and
 * a repeat call overwrites them.
 */
public final class ExclusiveCodePresenterMembersInjector implements b_2<ExclusiveCodePresenter> {

  public static void injectApplication(ExclusiveCodePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(ExclusiveCodePresenter instance,
      c_2 appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(ExclusiveCodePresenter instance,
      f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * The factory invokes this before any other setter.
   */
  public static void injectErrorHandler(ExclusiveCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
