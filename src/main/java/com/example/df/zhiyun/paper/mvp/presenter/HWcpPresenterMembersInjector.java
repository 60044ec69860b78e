/*
 * Assigns HWcpPresenter's four injected fields directly, without checks;
 * HWcpPresenterFactory.get() calls each setter once after building the presenter.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWcpPresenterMembersInjector implements MembersInjector<HWcpPresenter> {

  public static void injectErrorHandler(HWcpPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(HWcpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HWcpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }


  public static void injectAppManager(HWcpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Populates no field; the factory relies on the static setters instead.
   */
  @Override
  public void injectMembers(HWcpPresenter instance) {
    // Do nothing.
  }
}
