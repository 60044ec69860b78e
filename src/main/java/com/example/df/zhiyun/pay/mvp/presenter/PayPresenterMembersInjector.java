/*
 * Assigns the four fields of PayPresenter that are set after construction, with one static method
 * per field. PayPresenterFactory.get calls them after creating the presenter.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
  /**
   * This method is empty, so it fills nothing; only the static methods set the fields.
   */
  @Override
  public void injectMembers(PayPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(PayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
