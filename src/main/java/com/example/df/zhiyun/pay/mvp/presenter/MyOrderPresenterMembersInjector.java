package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, so they must stay non-private and in this package. Values,
 * null included, are stored without checks.
 */
public final class MyOrderPresenterMembersInjector implements b_2<MyOrderPresenter> {

  public static void injectApplication(MyOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyOrderPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
