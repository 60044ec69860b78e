/*
 * Writes each dependency straight into HWselPresenter's package-visible fields with no checks;
 * HWselPresenterFactory.get() calls the four setters once per presenter.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWselPresenterMembersInjector implements MembersInjector<HWselPresenter> {

  public static void injectErrorHandler(HWselPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(HWselPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HWselPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }


  public static void injectAppManager(HWselPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets no field; the factory uses the static setters instead.
   */
  @Override
  public void injectMembers(HWselPresenter instance) {
    // Do nothing.
  }
}
