package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write directly into ClsMemberPresenter fields. None validates its input, and
 * each call replaces the previous value.
 */
public final class ClsMemberPresenterMembersInjector implements b_2<ClsMemberPresenter> {

  public static void injectApplication(ClsMemberPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(ClsMemberPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(ClsMemberPresenter instance,
      c_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(ClsMemberPresenter instance,
      f_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * mClassId is taken verbatim, so an empty or null String is kept as it is.
   */
  public static void injectStringValue(ClsMemberPresenter instance, String stringValue) {
    instance.mClassId = stringValue;
  }

  public static void injectErrorHandler(ClsMemberPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
