package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters run by ErrorListPresenterFactory after construction. errorType is a boxed
 * Integer, so a null from its provider is stored as is.
 */
public final class ErrorListPresenterMembersInjector implements MembersInjector<ErrorListPresenter> {
  public static void injectKeyword(ErrorListPresenter instance, String keyword) {
    instance.keyword = keyword;
  }

  public static void injectErrorType(ErrorListPresenter instance, Integer errorType) {
    instance.errorType = errorType;
  }

  public static void injectAdapter(ErrorListPresenter instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectErrorHandler(ErrorListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorListPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
