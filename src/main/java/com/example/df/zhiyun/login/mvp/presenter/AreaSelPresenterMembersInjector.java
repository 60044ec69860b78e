/*
 * Writes dependencies straight into the package-visible fields of an AreaSelPresenter, one static
 * method per field. AreaSelPresenterFactory.get() calls these setters after construction.
 * injectMembers() does nothing, so injecting an existing instance through this interface leaves
 * its fields untouched.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AreaSelPresenterMembersInjector implements MembersInjector<AreaSelPresenter> {
  @Override
  public void injectMembers(AreaSelPresenter instance) {
    // Do nothing.
  }

  /**
   * Like every setter here, this assigns the argument as given, null included, and performs no
   * other work.
   */
  public static void injectErrorHandler(AreaSelPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AreaSelPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(AreaSelPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(AreaSelPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectAdapter(AreaSelPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }
}
