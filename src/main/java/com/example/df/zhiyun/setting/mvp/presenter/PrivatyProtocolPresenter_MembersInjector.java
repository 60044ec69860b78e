/*
 * Sets PrivatyProtocolPresenter's four framework fields from outside the class, one static method
 * per field. injectMembers leaves the instance as it is, so a field is set only when a caller
 * invokes its static setter. The fields must stay visible to this package for these assignments to
 * compile.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write PrivatyProtocolPresenter's four framework fields directly. Those fields
 * must stay visible to this package.
 */
public final class PrivatyProtocolPresenter_MembersInjector
    implements MembersInjector<PrivatyProtocolPresenter> {
  @Override
  public void injectMembers(PrivatyProtocolPresenter instance) {
    // Do nothing.
  }

  /**
   * Assigns the field directly, with no null check; a null argument is stored as given.
   */
  public static void injectErrorHandler(PrivatyProtocolPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PrivatyProtocolPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivatyProtocolPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivatyProtocolPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
