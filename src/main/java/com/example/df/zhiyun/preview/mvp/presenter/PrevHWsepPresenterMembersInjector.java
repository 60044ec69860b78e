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
public final class PrevHWsepPresenterMembersInjector implements MembersInjector<PrevHWsepPresenter> {
  public static void injectErrorHandler(PrevHWsepPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrevHWsepPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PrevHWsepPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PrevHWsepPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
