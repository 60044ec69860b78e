package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign directly to DynamicCodePresenter fields. There are no null checks,
 * and a second call overwrites the first.
 */
public final class DynamicCodePresenterMembersInjector implements b_2<DynamicCodePresenter> {

  public static void injectApplication(DynamicCodePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(DynamicCodePresenter instance,
      c_2 appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(DynamicCodePresenter instance,
      f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  /**
   * The factory calls this first, before the other setters.
   */
  public static void injectErrorHandler(DynamicCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
