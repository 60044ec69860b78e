/*
 * Assigns four framework collaborators directly to GuidePresenter's fields. GuidePresenter_Factory
 * calls the static setters after construction, and injectMembers changes nothing on a presenter
 * passed to it.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_MembersInjector
    implements MembersInjector<GuidePresenter> {
  @Override
  public void injectMembers(GuidePresenter instance) {
    // Do nothing.
  }

  /**
   * Direct assignment without a null check: a null handler is stored as null.
   */
  public static void injectErrorHandler(
      GuidePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      GuidePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
