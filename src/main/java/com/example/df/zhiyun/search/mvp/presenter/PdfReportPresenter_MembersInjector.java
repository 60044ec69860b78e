package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the presenter's package-private fields directly, so those fields must stay non-private
 * and this class in the same package.
 */
public final class PdfReportPresenter_MembersInjector implements b_2<PdfReportPresenter> {
  public static void injectApplication(PdfReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(PdfReportPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PdfReportPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPdfUrl(PdfReportPresenter instance, String pdfUrl) {
    instance.pdfUrl = pdfUrl;
  }

  public static void injectErrorHandler(PdfReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
