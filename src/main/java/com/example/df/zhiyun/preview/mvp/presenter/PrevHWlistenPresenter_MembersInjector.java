/*
 * Static setters that assign the error handler, application, image loader and app manager to
 * PrevHWlistenPresenter's fields. Each assignment is unconditional, and a later call replaces an
 * earlier value.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes PrevHWlistenPresenter's package-private fields (the download needs the error handler and
 * the application's cache directory).
 */
public final class PrevHWlistenPresenter_MembersInjector implements dagger.MembersInjector<PrevHWlistenPresenter> {
  public static void injectErrorHandler(PrevHWlistenPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrevHWlistenPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrevHWlistenPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrevHWlistenPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * No-op: a caller using only this interface method gets none of the four fields set and must
   * call the static setters instead.
   */
  @Override
  public void injectMembers(PrevHWlistenPresenter instance) {
    // Do nothing.
  }
}
