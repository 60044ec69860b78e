/*
 * Builds ErrorHubPresenter instances on demand from six providers. get() constructs the presenter
 * with a model and a view taken from their providers, then fills its four remaining fields through
 * the static setters of ErrorHubPresenterMembersInjector. create() is a static shortcut for the
 * constructor, and the factory keeps no state beyond the providers it was given.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModelBase;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorHubPresenterFactory implements Factory<ErrorHubPresenter> {
  private final Provider<ErrorDetailModelBase> modelProvider;

  private final Provider<ErrorDetailViewBase> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored, not resolved; nothing is fetched until get() runs, so each call sees
   * whatever those providers hand out at that moment.
   */
  public ErrorHubPresenterFactory(
      Provider<ErrorDetailModelBase> modelProvider,
      Provider<ErrorDetailViewBase> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ErrorHubPresenter get() {
    // Model and view go through the constructor and the other four dependencies are set
    // afterwards, so the constructor body must not rely on errorHandler, application, imageLoader
    // or appManager, which are still unset while it runs.
    ErrorHubPresenter instance = new ErrorHubPresenter(modelProvider.get(), viewProvider.get());
    ErrorHubPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ErrorHubPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ErrorHubPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ErrorHubPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ErrorHubPresenterFactory create(
      Provider<ErrorDetailModelBase> modelProvider,
      Provider<ErrorDetailViewBase> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ErrorHubPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
