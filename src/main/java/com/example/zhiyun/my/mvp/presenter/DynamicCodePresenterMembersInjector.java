/*
 * Static setters that assign the application, image loader, app manager and error handler to
 * fields of a DynamicCodePresenter, each with one plain field write.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicCodePresenterMembersInjector implements MembersInjector<DynamicCodePresenter> {
  /**
   * Writes nothing; DynamicCodePresenterFactory uses the static setters instead.
   */
  @Override
  public void injectMembers(DynamicCodePresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(DynamicCodePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(DynamicCodePresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(DynamicCodePresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * The first setter DynamicCodePresenterFactory.get calls after the constructor.
   */
  public static void injectErrorHandler(DynamicCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
