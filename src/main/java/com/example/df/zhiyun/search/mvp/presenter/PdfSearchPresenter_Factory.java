package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.pdf.mvp.contract.PdfReportModel2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PdfSearchPresenter on every get(); each call also asks adapterProvider for an
 * adapter.
 */
public final class PdfSearchPresenter_Factory implements b_2<PdfSearchPresenter> {
  private final a_2<PdfReportModel2> modelProvider;

  private final a_2<PdfLoadingView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  public PdfSearchPresenter_Factory(
      a_2<PdfReportModel2> modelProvider,
      a_2<PdfLoadingView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PdfSearchPresenter get() {
    // Fields are injected after construction, so the presenter constructor cannot rely on
    // errorHandler, application or reportAdapter.
    PdfSearchPresenter instance = new PdfSearchPresenter(modelProvider.get(), viewProvider.get());
    PdfSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PdfSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PdfSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PdfSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // search and loadReports write to reportAdapter, so it must be set before either is called.
    PdfSearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Providers are only stored here; none is called until get().
   */
  public static PdfSearchPresenter_Factory create(
      a_2<PdfReportModel2> modelProvider,
      a_2<PdfLoadingView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new PdfSearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider);
  }
}
