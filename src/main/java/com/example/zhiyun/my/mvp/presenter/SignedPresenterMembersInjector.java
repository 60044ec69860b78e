/*
 * Static setters that SignedPresenterFactory calls to fill SignedPresenter's application,
 * multi-item adapter, image loader, app manager and error handler fields after construction. Each
 * method is one direct field assignment.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignedPresenterMembersInjector implements MembersInjector<SignedPresenter> {
  /**
   * Empty on purpose: calling it leaves every field untouched, and only the static setters assign
   * values.
   */
  @Override
  public void injectMembers(SignedPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(SignedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAdapter(
      SignedPresenter instance, BaseMultiItemQuickAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectImageLoader(SignedPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(SignedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectErrorHandler(SignedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
