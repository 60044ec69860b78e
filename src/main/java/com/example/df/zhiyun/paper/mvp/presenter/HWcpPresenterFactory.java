/*
 * Creates HWcpPresenter objects on demand for Dagger. Its six providers are stored at construction
 * and resolved only inside get(). get() passes the model and a CardFragment view to the
 * presenter's constructor, then sets the error handler, application, image loader and app manager
 * through HWcpPresenterMembersInjector.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.example.df.zhiyun.mvp.contract3.HWcpModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWcpPresenterFactory implements Factory<HWcpPresenter> {
  private final Provider<HWcpModel> modelProvider;
  private final Provider<CardFragment> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved, so nothing is created until get() is called.
   */
  public HWcpPresenterFactory(Provider<HWcpModel> modelProvider, Provider<CardFragment> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static HWcpPresenterFactory create(Provider<HWcpModel> modelProvider, Provider<CardFragment> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HWcpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWcpPresenter get() {
    // A fresh presenter is built on each call, and each provider is queried once per call.
    HWcpPresenter instance = new HWcpPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are set only after construction, so they are null inside the presenter's
    // constructor.
    HWcpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWcpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWcpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWcpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
