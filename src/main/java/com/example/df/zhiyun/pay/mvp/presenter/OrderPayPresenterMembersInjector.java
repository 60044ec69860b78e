package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters used by the factory. They write fields directly, so those fields must
 * remain accessible from this package.
 */
public final class OrderPayPresenterMembersInjector implements b_2<OrderPayPresenter> {

  public static void injectApplication(OrderPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderPayPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderPayPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(OrderPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
