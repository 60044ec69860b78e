/*
 * Builds a PayPresenter from six providers, with a PayStatusModel2 as the model and a PayBaseView
 * as the view. The constructor or create keeps the providers. Each get call pulls every provider
 * once and constructs the presenter from the model and view. It then sets the error handler,
 * application, image loader and app manager through PayPresenterMembersInjector, returning a new
 * presenter each time.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayStatusModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<PayStatusModel2> modelProvider;

  private final Provider<PayBaseView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayPresenterFactory(Provider<PayStatusModel2> modelProvider,
      Provider<PayBaseView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same parameters and order as the constructor; it forwards them without change.
   */
  public static PayPresenterFactory create(Provider<PayStatusModel2> modelProvider,
      Provider<PayBaseView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PayPresenter get() {
    // Only the model and view are passed at construction; the four services are written by the
    // calls that follow.
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is cached, so repeated get calls give separate presenters.
    return instance;
  }
}
