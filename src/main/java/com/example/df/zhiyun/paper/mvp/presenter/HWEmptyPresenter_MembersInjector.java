/*
 * Writes the four framework fields of HWEmptyPresenter directly, with one static setter per field;
 * the factory calls these after construction. injectMembers is empty, so injecting an already
 * existing presenter through this object leaves all four fields as they were.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWEmptyPresenter_MembersInjector implements MembersInjector<HWEmptyPresenter> {
  /**
   * Plain field assignment, so the field must be visible from this package and a null argument is
   * stored as is.
   */
  public static void injectMErrorHandler(HWEmptyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HWEmptyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HWEmptyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HWEmptyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @Override
  public void injectMembers(HWEmptyPresenter instance) {
    // Do nothing.
  }
}
