/*
 * Assigns the error handler, Application, ImageLoader and AppManager directly to package-visible
 * fields of IndexPresenter, one static method each. IndexPresenterFactory.get() calls them after
 * construction. The injectMembers() override is empty and changes nothing on an instance.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenterMembersInjector implements MembersInjector<IndexPresenter> {
  @Override
  public void injectMembers(IndexPresenter instance) {
    // Do nothing.
  }

  /**
   * Values are stored exactly as passed, with no null check.
   */
  public static void injectErrorHandler(IndexPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(IndexPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(IndexPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(IndexPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
