/*
 * Builds an OrderPayPresenter from six providers: a PayOrderModel, a PreOrderView and four shared
 * services. The providers are captured once, by the constructor or by create. Each get call draws
 * one value from every provider and constructs the presenter with the model and view. It then sets
 * the remaining four fields through the static setters of OrderPayPresenterMembersInjector. A new
 * presenter is built on every call.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pay.mvp.contract.PayOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayPresenterFactory implements Factory<OrderPayPresenter> {
  private final Provider<PayOrderModel> modelProvider;

  private final Provider<PreOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPayPresenterFactory(Provider<PayOrderModel> modelProvider,
      Provider<PreOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static equivalent of the constructor with the same parameter order; it forwards its arguments
   * unchanged.
   */
  public static OrderPayPresenterFactory create(Provider<PayOrderModel> modelProvider,
      Provider<PreOrderView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPayPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public OrderPayPresenter get() {
    // Only the model and view reach the constructor; the error handler and the other services are
    // null until the four setter calls below have run.
    OrderPayPresenter instance =
        new OrderPayPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory holds no reference to the returned presenter, so a second get call returns a
    // different object.
    return instance;
  }
}
