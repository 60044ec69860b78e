package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters run by ErrorHubPresenterFactory after construction. They write the presenter's
 * fields directly, so those fields cannot be private.
 */
public final class ErrorHubPresenterMembersInjector implements MembersInjector<ErrorHubPresenter> {
  public static void injectErrorHandler(ErrorHubPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorHubPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorHubPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorHubPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
