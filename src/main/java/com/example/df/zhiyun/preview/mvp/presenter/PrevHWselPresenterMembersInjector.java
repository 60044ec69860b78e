package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.jess.arms.b.e.ImageLoader;
import com.jess.arms.c.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters write the presenter's fields directly, so those fields must stay non-private and
 * in this package. The appManager parameter carries the ImageLoader, and imageLoader carries the
 * AppManager.
 */
public final class PrevHWselPresenterMembersInjector implements MembersInjector<PrevHWselPresenter> {
  public static void injectErrorHandler(PrevHWselPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrevHWselPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PrevHWselPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PrevHWselPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
