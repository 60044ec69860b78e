/*
 * Writes the four fields of PayCenterPresenter that are filled after construction, by direct
 * assignment, one static method each. PayCenterPresenterFactory.get calls them right after the
 * constructor.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayCenterPresenterMembersInjector implements MembersInjector<PayCenterPresenter> {
  /**
   * This method is empty; only the static methods set anything, so calling this one alone leaves
   * every field at null.
   */
  @Override
  public void injectMembers(PayCenterPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(PayCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
