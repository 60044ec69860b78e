package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for SelPresenter. Each one overwrites whatever the field held.
 */
public final class SelPresenter_MembersInjector implements b_2<SelPresenter> {
  public static void injectApplication(SelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes errorHandler, matching SectionPresenter rather than CpPresenter.
   */
  public static void injectErrorHandler(SelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
