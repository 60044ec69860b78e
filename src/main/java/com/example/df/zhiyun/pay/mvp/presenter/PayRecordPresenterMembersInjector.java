/*
 * Writes the five fields of PayRecordPresenter that are filled after construction, including its
 * list adapter, with one static method per field. PayRecordPresenterFactory.get calls them after
 * the constructor returns.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayRecordPresenterMembersInjector implements MembersInjector<PayRecordPresenter> {
  /**
   * This method is empty, so using this injector by itself leaves all five fields at null.
   */
  @Override
  public void injectMembers(PayRecordPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(PayRecordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the adapter reference as given, without a null check.
   */
  public static void injectAdapter(PayRecordPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(PayRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
