/*
 * Static setters that assign a given application, image loader, app manager and error handler to
 * fields of an ExclusiveCodePresenter; ExclusiveCodePresenterFactory calls them after
 * construction.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExclusiveCodePresenterMembersInjector implements MembersInjector<ExclusiveCodePresenter> {
  /**
   * Has no effect; fields are set only by the static setters.
   */
  @Override
  public void injectMembers(ExclusiveCodePresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(ExclusiveCodePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ExclusiveCodePresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ExclusiveCodePresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the RxErrorHandler reference passed in, null included.
   */
  public static void injectErrorHandler(ExclusiveCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
