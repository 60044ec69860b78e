/*
 * Puts four framework collaborators straight into IdSelPresenter's fields. IdSelPresenter_Factory
 * calls the static setters after building the presenter, and injectMembers leaves a presenter it
 * receives as it is.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdSelPresenter_MembersInjector
    implements MembersInjector<IdSelPresenter> {
  @Override
  public void injectMembers(IdSelPresenter instance) {
    // Do nothing.
  }

  /**
   * Only assigns the field; a null handler is kept as null.
   */
  public static void injectErrorHandler(
      IdSelPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(IdSelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(
      IdSelPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(IdSelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
