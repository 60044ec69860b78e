package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing straight into MyClsPresenter fields. Input is unchecked, and each call
 * overwrites the previous value.
 */
public final class MyClsPresenterMembersInjector implements b_2<MyClsPresenter> {

  public static void injectApplication(MyClsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The adapter reference is kept exactly as given.
   */
  public static void injectAdapter(MyClsPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(MyClsPresenter instance,
      c_2 appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(MyClsPresenter instance,
      f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectErrorHandler(MyClsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
