package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes a presenter field directly, so the field must stay non-private and in this
 * package. Repeated calls overwrite, and null is accepted.
 */
public final class HWselPresenterMembersInjector implements b_2<HWselPresenter> {

  public static void injectErrorHandler(HWselPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(HWselPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HWselPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }


  public static void injectAppManager(HWselPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
