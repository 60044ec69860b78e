/*
 * Static setters that PrevHWsmpPresenterFactory calls right after constructing a
 * PrevHWsmpPresenter, each copying one framework service into the matching field.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These setters write the presenter's fields directly, so those fields must stay non-private and
 * in this package.
 */
public final class PrevHWsmpPresenterMembersInjector implements MembersInjector<PrevHWsmpPresenter> {
  public static void injectErrorHandler(PrevHWsmpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrevHWsmpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrevHWsmpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrevHWsmpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The instance-level hook writes nothing, so a presenter passed only to this method keeps all
   * four service fields null; the static setters are the path that fills them.
   */
  @Override
  public void injectMembers(PrevHWsmpPresenter instance) {
    // Do nothing.
  }
}
