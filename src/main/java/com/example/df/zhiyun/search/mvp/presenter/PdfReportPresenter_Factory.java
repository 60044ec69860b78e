package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pdf.mvp.contract.PdfDownloadModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PdfReportPresenter on every get(), reading each provider once per instance.
 */
public final class PdfReportPresenter_Factory implements b_2<PdfReportPresenter> {
  private final a_2<PdfDownloadModel> modelProvider;

  private final a_2<PdfView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<String> pdfUrlProvider;

  public PdfReportPresenter_Factory(
      a_2<PdfDownloadModel> modelProvider,
      a_2<PdfView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<String> pdfUrlProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.pdfUrlProvider = pdfUrlProvider;
  }

  @Override
  public PdfReportPresenter get() {
    // Only model and view go through the constructor; the other fields stay null until the
    // injections below, so the constructor must not use them.
    PdfReportPresenter instance = new PdfReportPresenter(modelProvider.get(), viewProvider.get());
    PdfReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PdfReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PdfReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PdfReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // pdfUrl is read only when downloadPdf runs, so injecting it last is enough.
    PdfReportPresenter_MembersInjector.injectPdfUrl(instance, pdfUrlProvider.get());
    return instance;
  }

  /**
   * Static entry equal to the constructor; providers are stored, not called, until get().
   */
  public static PdfReportPresenter_Factory create(
      a_2<PdfDownloadModel> modelProvider,
      a_2<PdfView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<String> pdfUrlProvider) {
    return new PdfReportPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, pdfUrlProvider);
  }
}
