/*
 * Writes dependencies straight into PdfReportPresenter's package-private fields, one static method
 * per field, which PdfReportPresenter_Factory calls right after construction.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfReportPresenter_MembersInjector implements MembersInjector<PdfReportPresenter> {
  public static void injectApplication(PdfReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PdfReportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PdfReportPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPdfUrl(PdfReportPresenter instance, String pdfUrl) {
    instance.pdfUrl = pdfUrl;
  }

  public static void injectErrorHandler(PdfReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets nothing, because the factory fills each field through the static methods above; calling
   * this alone leaves the presenter uninjected.
   */
  @Override
  public void injectMembers(PdfReportPresenter instance) {
    // Do nothing.
  }
}
