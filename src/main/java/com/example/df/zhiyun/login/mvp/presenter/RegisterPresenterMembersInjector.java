/*
 * Static setters that assign each dependency to the package-visible fields of RegisterPresenter,
 * including the region id and user type used at registration. RegisterPresenterFactory.get() calls
 * them right after construction. The injectMembers() override is empty and changes nothing.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Do nothing.
  }

  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Both ids are boxed Integers stored as given; register() passes them on unchanged to
   * submitReport.
   */
  public static void injectRegionId(RegisterPresenter instance, Integer regionId) {
    instance.regionId = regionId;
  }

  public static void injectUserType(RegisterPresenter instance, Integer userType) {
    instance.userType = userType;
  }
}
