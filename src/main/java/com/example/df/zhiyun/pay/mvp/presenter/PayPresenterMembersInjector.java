package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write fields directly, so these fields must stay non-private and in this
 * package.
 */
public final class PayPresenterMembersInjector implements b_2<PayPresenter> {

  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
