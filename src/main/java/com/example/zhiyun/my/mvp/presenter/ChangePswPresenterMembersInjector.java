package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign straight to ChangePswPresenter fields with no null check. Repeated
 * calls overwrite earlier values.
 */
public final class ChangePswPresenterMembersInjector implements b_2<ChangePswPresenter> {

  public static void injectApplication(ChangePswPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(ChangePswPresenter instance,
      c_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(ChangePswPresenter instance,
      f_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Each setter writes one field, so their relative order does not matter.
   */
  public static void injectErrorHandler(ChangePswPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
