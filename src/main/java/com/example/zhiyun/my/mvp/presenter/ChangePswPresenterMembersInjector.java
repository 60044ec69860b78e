/*
 * Static setters that write an application, image loader, app manager and error handler into
 * fields of a ChangePswPresenter; ChangePswPresenterFactory calls them right after construction.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePswPresenterMembersInjector implements MembersInjector<ChangePswPresenter> {
  /**
   * Sets nothing; fields are written only through the static setters below.
   */
  @Override
  public void injectMembers(ChangePswPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(ChangePswPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ChangePswPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ChangePswPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Called first by ChangePswPresenterFactory.get, before the other three setters.
   */
  public static void injectErrorHandler(ChangePswPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
