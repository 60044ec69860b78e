/*
 * Static setters that write each dependency into the package-visible fields of ResetPswPresenter,
 * including the phone and verification code used by the reset request.
 * ResetPswPresenterFactory.get() calls them after construction. injectMembers() is empty and
 * leaves an instance unchanged.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPswPresenterMembersInjector implements MembersInjector<ResetPswPresenter> {
  @Override
  public void injectMembers(ResetPswPresenter instance) {
    // Do nothing.
  }

  public static void injectErrorHandler(ResetPswPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ResetPswPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ResetPswPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ResetPswPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the code as given, with no check; validateAndReset() passes it on unchanged.
   */
  public static void injectVerifyCode(ResetPswPresenter instance, String verifyCode) {
    instance.verifyCode = verifyCode;
  }

  /**
   * Stores the phone number as given; nothing in the reset flow validates it before the request is
   * sent.
   */
  public static void injectPhone(ResetPswPresenter instance, String phone) {
    instance.phone = phone;
  }
}
