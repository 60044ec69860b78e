package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters write the presenter's fields directly, so those fields must stay non-private and
 * in this package. The appManager parameter carries the ImageLoader, and imageLoader carries the
 * AppManager.
 */
public final class PrevHWsmpPresenterMembersInjector implements MembersInjector<PrevHWsmpPresenter> {
  public static void injectErrorHandler(PrevHWsmpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrevHWsmpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PrevHWsmpPresenter instance, ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(PrevHWsmpPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  @Override
  public void injectMembers(PrevHWsmpPresenter instance) {
    // Do nothing.
  }
}
