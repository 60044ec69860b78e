/*
 * Static setters that assign the application, adapter, image loader, app manager and error handler
 * to fields of a MyClsPresenter, with one plain field write each. MyClsPresenterFactory calls them
 * after construction, since the instance method does no work.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyClsPresenterMembersInjector implements MembersInjector<MyClsPresenter> {
  /**
   * No field is written here.
   */
  @Override
  public void injectMembers(MyClsPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(MyClsPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Keeps the given adapter object itself; null is stored as given.
   */
  public static void injectAdapter(MyClsPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(MyClsPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MyClsPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(MyClsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
