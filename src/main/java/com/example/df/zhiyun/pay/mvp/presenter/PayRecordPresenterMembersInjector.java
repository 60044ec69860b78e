package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields, the adapter among them, directly. The fields must stay visible within
 * this package, and null is stored without checks.
 */
public final class PayRecordPresenterMembersInjector implements b_2<PayRecordPresenter> {

  public static void injectApplication(PayRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAdapter(PayRecordPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(PayRecordPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayRecordPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
