/*
 * Builds PdfSearchPresenter instances for Dagger. Each get call takes a model and a view from
 * their providers for the constructor, then fetches the five other dependencies and stores them
 * through PdfSearchPresenter_MembersInjector. Nothing is cached, so every get returns a new
 * presenter and queries every provider again.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.pdf.mvp.contract.PdfReportModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfSearchPresenter_Factory implements Factory<PdfSearchPresenter> {
  private final Provider<PdfReportModel2> modelProvider;

  private final Provider<PdfLoadingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the adapter that both query methods fill; its type is raw, so any BaseQuickAdapter is
   * accepted.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public PdfSearchPresenter_Factory(
      Provider<PdfReportModel2> modelProvider,
      Provider<PdfLoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PdfSearchPresenter get() {
    // Construction comes first and field injection after, because these dependencies are
    // package-private fields, not constructor parameters.
    PdfSearchPresenter instance = new PdfSearchPresenter(modelProvider.get(), viewProvider.get());
    PdfSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PdfSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PdfSearchPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PdfSearchPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected last; the response callbacks write to it, so it must be set before
    // search or loadReports is called.
    PdfSearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers; none of them is called until get runs.
   */
  public static PdfSearchPresenter_Factory create(
      Provider<PdfReportModel2> modelProvider,
      Provider<PdfLoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new PdfSearchPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }
}
