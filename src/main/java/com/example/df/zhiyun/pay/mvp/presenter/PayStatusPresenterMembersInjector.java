package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes a presenter field directly, so those fields must stay non-private and in this
 * package. Null values are stored unchecked.
 */
public final class PayStatusPresenterMembersInjector
    implements b_2<PayStatusPresenter> {

  public static void injectApplication(PayStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayStatusPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayStatusPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectOrderNo(PayStatusPresenter instance, String orderNo) {
    instance.orderNo = orderNo;
  }

  public static void injectErrorHandler(PayStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
