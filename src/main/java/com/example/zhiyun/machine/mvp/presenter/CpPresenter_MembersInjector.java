package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into CpPresenter fields, so those fields must stay visible to this
 * package.
 */
public final class CpPresenter_MembersInjector implements b_2<CpPresenter> {
  public static void injectApplication(CpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CpPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CpPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * The error handler goes into the field named rxErrorHandler, not errorHandler.
   */
  public static void injectErrorHandler(CpPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
