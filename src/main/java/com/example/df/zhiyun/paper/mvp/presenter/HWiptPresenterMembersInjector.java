/*
 * Static setters for HWiptPresenter that write each dependency into its package-visible field with
 * a plain assignment; HWiptPresenterFactory.get() calls them once per new presenter.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWiptPresenterMembersInjector implements MembersInjector<HWiptPresenter> {

  public static void injectErrorHandler(HWiptPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(HWiptPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HWiptPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }


  public static void injectAppManager(HWiptPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Has no effect on the instance; fields are set only through the static setters.
   */
  @Override
  public void injectMembers(HWiptPresenter instance) {
    // Do nothing.
  }
}
