/*
 * Static setters that each assign one value to a MsgPresenter field: the application, adapter,
 * image loader, app manager and error handler. The instance method injectMembers sets none of
 * them, so MsgPresenterFactory calls the static setters itself.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterMembersInjector implements MembersInjector<MsgPresenter> {
  /**
   * Leaves every field of the instance untouched.
   */
  @Override
  public void injectMembers(MsgPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(MsgPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the raw adapter reference, so the presenter holds the same adapter object the caller
   * passed.
   */
  public static void injectAdapter(MsgPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(MsgPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MsgPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(MsgPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
