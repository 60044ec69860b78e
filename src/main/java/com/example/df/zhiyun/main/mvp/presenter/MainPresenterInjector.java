/*
 * Holds static setters that write the application, RxJava error handler, image loader and app
 * manager into a MainPresenter's fields. MainPresenterFactory calls all four right after
 * constructing each presenter, while injectMembers changes nothing.
 */
package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector implements MembersInjector<MainPresenter> {
  @Override
  public void injectMembers(MainPresenter instance) {
    // Do nothing.
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    // Writes to the field named rxErrorHandler, not errorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
