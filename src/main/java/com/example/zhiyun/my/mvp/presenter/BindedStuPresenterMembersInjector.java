/*
 * Static setters that BindedStuPresenterFactory calls after construction to fill
 * BindedStuPresenter's error handler, application, image loader, app manager and adapter fields.
 * Each setter assigns one field directly, so those fields must stay reachable from this package.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindedStuPresenterMembersInjector implements MembersInjector<BindedStuPresenter> {
  /**
   * Left empty: going through the MembersInjector interface assigns nothing, and only the static
   * methods below set fields.
   */
  @Override
  public void injectMembers(BindedStuPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(BindedStuPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAdapter(
      BindedStuPresenter instance, BaseQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectImageLoader(BindedStuPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(BindedStuPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectErrorHandler(BindedStuPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
