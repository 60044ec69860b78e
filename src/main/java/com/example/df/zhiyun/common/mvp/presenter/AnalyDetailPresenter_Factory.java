/*
 * Dagger factory that produces a fresh AnalyDetailPresenter on each get call. The model and view
 * providers feed the constructor. The error handler, Application, image loader and app manager
 * providers feed the members injector's field setters. Every provider is resolved inside get, so
 * nothing is fetched when the factory is created, and each call resolves each provider again.
 */
package com.example.df.zhiyun.common.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailContractModel;
import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalyDetailPresenter_Factory implements Factory<AnalyDetailPresenter> {
  private final Provider<AnalyDetailContractModel> modelProvider;

  private final Provider<AnalyDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AnalyDetailPresenter_Factory(
      Provider<AnalyDetailContractModel> modelProvider,
      Provider<AnalyDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnalyDetailPresenter get() {
    // The constructor must run before the field injections below, since they write into this
    // instance; the model and view are its only arguments.
    AnalyDetailPresenter instance = new AnalyDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each setter is a plain field assignment, so the four injections have no dependency on one
    // another; they follow the order in which the presenter declares its fields.
    AnalyDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AnalyDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AnalyDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnalyDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creation path for the generated component. It takes the providers in the same order as
   * the constructor and passes them straight through.
   */
  public static AnalyDetailPresenter_Factory create(
      Provider<AnalyDetailContractModel> modelProvider,
      Provider<AnalyDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnalyDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
