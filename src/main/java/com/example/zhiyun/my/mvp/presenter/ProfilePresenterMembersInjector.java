/*
 * Static setters that write framework dependencies straight into ProfilePresenter's fields;
 * ProfilePresenterFactory calls all four after building the presenter. injectMembers does nothing,
 * so injecting through the MembersInjector interface leaves these fields unset.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Do nothing.
  }

  public static void injectApplication(ProfilePresenter instance, Application application) {
    // A direct field write, so these fields must be visible to code in this package.
    instance.mApplication = application;
  }

  public static void injectImageLoader(ProfilePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ProfilePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
