/*
 * Gives write access to six fields of MyOrderListPresenter that are not set through its
 * constructor, with one static setter per field that assigns its argument directly. The factory
 * calls these setters right after construction. Because they write the fields directly from the
 * same package, those fields cannot be private.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderListPresenterMembersInjector
    implements MembersInjector<MyOrderListPresenter> {
  /**
   * This method is empty, so injecting through this MembersInjector alone leaves all six fields
   * unset; only the static setters fill them.
   */
  @Override
  public void injectMembers(MyOrderListPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(MyOrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAdapter(MyOrderListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(MyOrderListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyOrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the string as given, with no null or empty check.
   */
  public static void injectUserId(MyOrderListPresenter instance, String userId) {
    instance.userId = userId;
  }

  public static void injectErrorHandler(MyOrderListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
