/*
 * Static setters that assign the application, image loader, app manager and error handler to
 * fields of a MyPresenter; MyPresenterFactory calls them right after construction.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterMembersInjector implements MembersInjector<MyPresenter> {
  /**
   * Writes no field; only the static setters do.
   */
  @Override
  public void injectMembers(MyPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(MyPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MyPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * The first of the four setters that MyPresenterFactory.get calls.
   */
  public static void injectErrorHandler(MyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
