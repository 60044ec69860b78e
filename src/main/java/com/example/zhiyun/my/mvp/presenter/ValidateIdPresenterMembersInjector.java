/*
 * Static setters that ValidateIdPresenterFactory calls to assign ValidateIdPresenter's
 * application, imageLoader, appManager and errorHandler fields after construction. Unlike the
 * other presenters' setters, these target fields without the m prefix.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidateIdPresenterMembersInjector implements MembersInjector<ValidateIdPresenter> {
  /**
   * Empty: assigning through this interface sets nothing, and only the static setters fill fields.
   */
  @Override
  public void injectMembers(ValidateIdPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(ValidateIdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ValidateIdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ValidateIdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ValidateIdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
