/*
 * Writes the five fields of PayStatusPresenter that are filled after construction, by direct
 * assignment with one static method each. PayStatusPresenterFactory.get calls these methods after
 * the constructor.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayStatusPresenterMembersInjector
    implements MembersInjector<PayStatusPresenter> {
  /**
   * This method is empty and sets none of the fields, so only the static methods fill them.
   */
  @Override
  public void injectMembers(PayStatusPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(PayStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayStatusPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayStatusPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The value set here is what loadPayRecord sends to queryPayRecordsByUser; it is stored without
   * any check.
   */
  public static void injectOrderNo(PayStatusPresenter instance, String orderNo) {
    instance.orderNo = orderNo;
  }

  public static void injectErrorHandler(PayStatusPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
