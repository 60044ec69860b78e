/*
 * Writes four framework collaborators straight into FindPswPresenter's fields. The factory calls
 * these static setters right after construction, while injectMembers leaves a presenter it is
 * given unchanged.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPswPresenter_MembersInjector
    implements MembersInjector<FindPswPresenter> {
  @Override
  public void injectMembers(FindPswPresenter instance) {
    // Do nothing.
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(
      FindPswPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(FindPswPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      FindPswPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(FindPswPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
