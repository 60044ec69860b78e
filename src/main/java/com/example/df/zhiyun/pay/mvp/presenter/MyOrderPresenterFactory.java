/*
 * Builds MyOrderPresenter instances from six providers: a model, a view and four shared services.
 * The constructor or create stores the providers. Each get call pulls one value from every
 * provider and builds the presenter with the model and view. It then passes the error handler,
 * application, image loader and app manager to the static setters of
 * MyOrderPresenterMembersInjector. Each call returns a fresh presenter.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderPresenterFactory implements Factory<MyOrderPresenter> {
  private final Provider<IMyOrderModel> modelProvider;

  private final Provider<IMyOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderPresenterFactory(Provider<IMyOrderModel> modelProvider,
      Provider<IMyOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static form of the constructor with the identical parameter order; it only forwards its
   * arguments.
   */
  public static MyOrderPresenterFactory create(Provider<IMyOrderModel> modelProvider,
      Provider<IMyOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MyOrderPresenter get() {
    // The model and view are fetched and given to the constructor first, so the four services are
    // still unset while the constructor runs.
    MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // There is no caching: the next get call builds a separate presenter and requests its
    // dependencies again.
    return instance;
  }
}
