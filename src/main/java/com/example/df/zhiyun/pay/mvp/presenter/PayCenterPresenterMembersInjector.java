package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, so they must stay non-private and within this package. Null is
 * stored as given.
 */
public final class PayCenterPresenterMembersInjector implements b_2<PayCenterPresenter> {

  public static void injectApplication(PayCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayCenterPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayCenterPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
