/*
 * Sets VedioPresenter's four framework fields by direct assignment, and the factory's get() calls
 * these setters right after construction.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VedioPresenter_MembersInjector implements MembersInjector<VedioPresenter> {
  /**
   * Leaves every field unset; only the static setters fill the presenter.
   */
  @Override
  public void injectMembers(VedioPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(VedioPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(VedioPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VedioPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VedioPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
