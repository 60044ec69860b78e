/*
 * Supplies HWiptPresenter instances under Dagger's Factory contract. The constructor and create()
 * only keep six providers. get() resolves the HWiptModel and RefreshView providers for the
 * constructor, then injects the error handler, application, image loader and app manager through
 * HWiptPresenterMembersInjector's static setters.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.HWiptModel;
import com.example.df.zhiyun.mvp.contract3.RefreshView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWiptPresenterFactory implements Factory<HWiptPresenter> {
  private final Provider<HWiptModel> modelProvider;
  private final Provider<RefreshView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here; resolution is deferred to get().
   */
  public HWiptPresenterFactory(Provider<HWiptModel> modelProvider, Provider<RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut that simply forwards to the constructor.
   */
  public static HWiptPresenterFactory create(Provider<HWiptModel> modelProvider, Provider<RefreshView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HWiptPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWiptPresenter get() {
    // Each call yields a new presenter and asks every provider for a value once.
    HWiptPresenter instance = new HWiptPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows construction, so the presenter's constructor sees these four fields as
    // null.
    HWiptPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWiptPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWiptPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWiptPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
