package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write the presenter's fields directly. Each one assigns whatever it
 * receives, null included, and overwrites any earlier value.
 */
public final class OralListPresenterMembersInjector implements MembersInjector<OralListPresenter> {
  public static void injectApplication(OralListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(OralListPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(OralListPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(OralListPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Takes a boxed Integer, so a null position is stored as null instead of failing here.
   */
  public static void injectPosition(OralListPresenter instance, Integer position) {
    instance.mPosition = position;
  }

  public static void injectErrorHandler(OralListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
