package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into BlackListPresenter fields. None of them checks for null,
 * and calling one again overwrites the earlier value.
 */
public final class BlackListPresenterMembersInjector implements b_2<BlackListPresenter> {

  public static void injectApplication(BlackListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The adapter is stored exactly as given, without any check.
   */
  public static void injectAdapter(BlackListPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(BlackListPresenter instance,
      c_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(BlackListPresenter instance,
      f_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(BlackListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
