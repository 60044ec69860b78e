/*
 * Static setters that write each dependency, including the logged-in flag and the last user id,
 * straight into the package-visible fields of LoginPresenter. LoginPresenterFactory.get() calls
 * them after construction. injectMembers() is empty, so it leaves an instance unchanged.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  @Override
  public void injectMembers(LoginPresenter instance) {
    // Do nothing.
  }

  public static void injectErrorHandler(LoginPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Assigns the flag as given; no default value is substituted here.
   */
  public static void injectWasLoggedIn(LoginPresenter instance, Boolean wasLoggedIn) {
    instance.wasLoggedIn = wasLoggedIn;
  }

  /**
   * Stores the id string unchanged; no trimming or validation happens here.
   */
  public static void injectLastUserId(LoginPresenter instance, String lastUserId) {
    instance.lastUserId = lastUserId;
  }
}
