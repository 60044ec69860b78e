package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import c.c.Factory;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModelBase;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh ErrorHubPresenter on every get(). Nothing is cached here, so each call pulls new
 * values from every provider.
 */
public final class ErrorHubPresenterFactory implements Factory<ErrorHubPresenter> {
  private final Provider<ErrorDetailModelBase> modelProvider;

  private final Provider<ErrorDetailViewBase> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<f_2> imageLoaderProvider;

  public ErrorHubPresenterFactory(
      Provider<ErrorDetailModelBase> modelProvider,
      Provider<ErrorDetailViewBase> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider,
      Provider<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ErrorHubPresenter get() {
    // Model and view go through the constructor. The other dependencies are field-injected
    // afterwards, so they are still unset while the constructor runs.
    ErrorHubPresenter instance = new ErrorHubPresenter(modelProvider.get(), viewProvider.get());
    ErrorHubPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ErrorHubPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Providers pair with setters by type, not by name: the c_2 provider fills imageLoader and the
    // f_2 provider fills appManager.
    ErrorHubPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    ErrorHubPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  public static ErrorHubPresenterFactory create(
      Provider<ErrorDetailModelBase> modelProvider,
      Provider<ErrorDetailViewBase> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider,
      Provider<f_2> imageLoaderProvider) {
    return new ErrorHubPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
