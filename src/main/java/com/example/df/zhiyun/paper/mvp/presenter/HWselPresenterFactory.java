/*
 * Supplies HWselPresenter instances for Dagger. Six providers are held from construction and
 * resolved only in get(). get() passes a StubModel and a StubView to the presenter's constructor.
 * It then sets the error handler, application, image loader and app manager via
 * HWselPresenterMembersInjector's static methods.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.StubModel;
import com.example.df.zhiyun.mvp.contract3.StubView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWselPresenterFactory implements Factory<HWselPresenter> {
  private final Provider<StubModel> modelProvider;
  private final Provider<StubView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Just keeps the providers; resolution happens in get().
   */
  public HWselPresenterFactory(Provider<StubModel> modelProvider, Provider<StubView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static HWselPresenterFactory create(Provider<StubModel> modelProvider, Provider<StubView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HWselPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWselPresenter get() {
    // Builds a new presenter on every call, querying each provider once.
    HWselPresenter instance = new HWselPresenter(modelProvider.get(), viewProvider.get());
    // Injected after the constructor returns, so these fields are null during construction.
    HWselPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWselPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWselPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWselPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
