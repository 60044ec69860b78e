/*
 * Writes dependencies straight into PdfSearchPresenter's package-private fields, one static method
 * per field, which PdfSearchPresenter_Factory calls right after construction.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfSearchPresenter_MembersInjector implements MembersInjector<PdfSearchPresenter> {
  public static void injectApplication(PdfSearchPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The method is named injectAdapter, while the field it sets is reportAdapter; the factory
   * passes the adapter provider's value.
   */
  public static void injectAdapter(PdfSearchPresenter instance, BaseQuickAdapter reportAdapter) {
    instance.reportAdapter = reportAdapter;
  }

  public static void injectImageLoader(PdfSearchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PdfSearchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PdfSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets nothing, because the factory fills each field through the static methods above.
   */
  @Override
  public void injectMembers(PdfSearchPresenter instance) {
    // Do nothing.
  }
}
