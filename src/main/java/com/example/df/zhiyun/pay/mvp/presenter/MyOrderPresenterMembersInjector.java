/*
 * Sets the four fields of MyOrderPresenter that are filled after construction, by direct
 * assignment with one static method per field. MyOrderPresenterFactory.get calls these methods
 * after the constructor returns.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterMembersInjector implements MembersInjector<MyOrderPresenter> {
  /**
   * This method is empty, so calling it alone changes nothing; only the static setters fill the
   * fields.
   */
  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(MyOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MyOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
