package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each value directly into a SectionPresenter field, so the fields must stay non-private
 * and in this package.
 */
public final class SectionPresenter_MembersInjector implements b_2<SectionPresenter> {
  public static void injectApplication(SectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SectionPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SectionPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Here the target field is errorHandler, unlike CpPresenter's rxErrorHandler.
   */
  public static void injectErrorHandler(SectionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
