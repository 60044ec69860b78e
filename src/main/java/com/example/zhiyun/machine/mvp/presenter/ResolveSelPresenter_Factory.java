/*
 * Builds ResolveSelPresenter instances from six providers held in final fields. The constructor
 * and create only store the providers, so no value is requested until get runs. Each get call
 * takes one value from every provider and constructs the presenter from the first two. It then
 * gives the error handler, application, image loader and app manager to
 * ResolveSelPresenter_MembersInjector to write into fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.ReportPresenter;
import com.example.df.zhiyun.mvp.contract2.ReportView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveSelPresenter_Factory implements Factory<ResolveSelPresenter> {
  /**
   * Supplies the first ResolveSelPresenter constructor argument; it is asked for a value once per
   * get call.
   */
  private final Provider<ReportPresenter> modelProvider;

  private final Provider<ReportView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ResolveSelPresenter_Factory(
      Provider<ReportPresenter> modelProvider,
      Provider<ReportView> viewProvider,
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
  public ResolveSelPresenter get() {
    // The constructor runs before the four setters, so while it executes the injected fields do
    // not yet hold the provider values.
    ResolveSelPresenter instance = new ResolveSelPresenter(modelProvider.get(), viewProvider.get());
    ResolveSelPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolveSelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolveSelPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolveSelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; the six provider types all
   * differ, so a swapped argument is a compile error.
   */
  public static ResolveSelPresenter_Factory create(
      Provider<ReportPresenter> modelProvider,
      Provider<ReportView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResolveSelPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
