/*
 * Assigns the four fields of OrderPayPresenter that are set after construction, with one static
 * method per field. OrderPayPresenterFactory.get calls each of them directly after building the
 * presenter.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayPresenterMembersInjector implements MembersInjector<OrderPayPresenter> {
  /**
   * This method is empty; the fields are filled only when the static methods are called, not
   * through this injector method.
   */
  @Override
  public void injectMembers(OrderPayPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(OrderPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OrderPayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OrderPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(OrderPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
