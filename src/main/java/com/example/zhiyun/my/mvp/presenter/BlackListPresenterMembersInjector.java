/*
 * Static setters that each write one collaborator straight into a field of a BlackListPresenter.
 * The instance method injectMembers leaves the instance unchanged, so a caller must call each
 * static setter itself.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListPresenterMembersInjector implements MembersInjector<BlackListPresenter> {
  /**
   * Calling this alone sets no field, so all five fields stay unset by this injector.
   */
  @Override
  public void injectMembers(BlackListPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(BlackListPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The adapter is stored as the raw BaseQuickAdapter type, so no item type is checked here.
   */
  public static void injectAdapter(BlackListPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectAppManager(BlackListPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(BlackListPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(BlackListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
