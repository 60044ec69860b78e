package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign fields directly, so the target fields must remain visible within this
 * package.
 */
public final class MyOrderListPresenterMembersInjector
    implements b_2<MyOrderListPresenter> {

  public static void injectApplication(MyOrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAdapter(MyOrderListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(MyOrderListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderListPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * The value is written to userId even though the method and parameter are named orderNo.
   */
  public static void injectOrderNo(MyOrderListPresenter instance, String orderNo) {
    instance.userId = orderNo;
  }

  public static void injectErrorHandler(MyOrderListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
