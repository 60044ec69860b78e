package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign directly to MsgPresenter fields. There is no null check, and a later
 * call replaces the stored value.
 */
public final class MsgPresenterMembersInjector implements b_2<MsgPresenter> {

  public static void injectApplication(MsgPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The adapter reference is stored as passed.
   */
  public static void injectAdapter(MsgPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(MsgPresenter instance,
      c_2 appManager) {
    instance.mImageLoader = appManager;
  }

  public static void injectImageLoader(MsgPresenter instance,
      f_2 imageLoader) {
    instance.mAppManager = imageLoader;
  }

  public static void injectErrorHandler(MsgPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
