/*
 * Creates PayCenterPresenter instances from six providers: a PayCenterModel2, a PayCenterView, an
 * error handler, the application, an image loader and an app manager. The constructor and create
 * only store the providers. Each get call requests one value from each provider and builds the
 * presenter from the model and view. It then fills the other four fields through the static
 * methods of PayCenterPresenterMembersInjector, and no presenter is reused.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterModel2;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayCenterPresenterFactory implements Factory<PayCenterPresenter> {
  private final Provider<PayCenterModel2> modelProvider;

  private final Provider<PayCenterView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayCenterPresenterFactory(Provider<PayCenterModel2> modelProvider,
      Provider<PayCenterView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Mirrors the constructor parameter for parameter and simply forwards to it.
   */
  public static PayCenterPresenterFactory create(Provider<PayCenterModel2> modelProvider,
      Provider<PayCenterView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayCenterPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PayCenterPresenter get() {
    // The presenter is constructed before any of its services are set, so its constructor cannot
    // rely on the error handler, application, image loader or app manager.
    PayCenterPresenter instance =
        new PayCenterPresenter(modelProvider.get(), rootViewProvider.get());
    PayCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every call produces a fresh presenter, because nothing is cached on this factory.
    return instance;
  }
}
