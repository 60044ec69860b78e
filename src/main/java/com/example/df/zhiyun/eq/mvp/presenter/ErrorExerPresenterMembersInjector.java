package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write dependencies straight into ErrorExerPresenter fields. Those fields
 * must therefore stay non-private and in this package.
 */
public final class ErrorExerPresenterMembersInjector implements MembersInjector<ErrorExerPresenter> {
  public static void injectErrorHandler(ErrorExerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorExerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorExerPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorExerPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
