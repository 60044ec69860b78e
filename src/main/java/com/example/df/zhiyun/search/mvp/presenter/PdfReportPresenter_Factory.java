/*
 * Builds PdfReportPresenter instances for Dagger. Each get call takes a model and a view from
 * their providers for the constructor, then fetches the five other dependencies and stores them
 * through PdfReportPresenter_MembersInjector. Nothing is cached, so every get returns a new
 * presenter and queries every provider again.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pdf.mvp.contract.PdfDownloadModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfReportPresenter_Factory implements Factory<PdfReportPresenter> {
  private final Provider<PdfDownloadModel> modelProvider;

  private final Provider<PdfView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the value that becomes the presenter's pdfUrl, the only input downloadPdf works from.
   */
  private final Provider<String> pdfUrlProvider;

  public PdfReportPresenter_Factory(
      Provider<PdfDownloadModel> modelProvider,
      Provider<PdfView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> pdfUrlProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.pdfUrlProvider = pdfUrlProvider;
  }

  @Override
  public PdfReportPresenter get() {
    // Construction comes first and field injection after, because these dependencies are
    // package-private fields, not constructor parameters; they stay unset until the calls below
    // finish.
    PdfReportPresenter instance = new PdfReportPresenter(modelProvider.get(), viewProvider.get());
    PdfReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PdfReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PdfReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PdfReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // pdfUrl is set last; downloadPdf returns early if it is null or empty.
    PdfReportPresenter_MembersInjector.injectPdfUrl(instance, pdfUrlProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; none of them is called until get runs.
   */
  public static PdfReportPresenter_Factory create(
      Provider<PdfDownloadModel> modelProvider,
      Provider<PdfView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> pdfUrlProvider) {
    return new PdfReportPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, pdfUrlProvider);
  }
}
