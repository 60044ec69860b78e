package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pay.mvp.contract.PayOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provides a new OrderPayPresenter for each get() call, reading each of the six providers once per
 * call.
 */
public final class OrderPayPresenterFactory implements b_2<OrderPayPresenter> {
  private final a_2<PayOrderModel> modelProvider;

  private final a_2<PreOrderView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public OrderPayPresenterFactory(a_2<PayOrderModel> modelProvider,
      a_2<PreOrderView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static OrderPayPresenterFactory create(a_2<PayOrderModel> modelProvider,
      a_2<PreOrderView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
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
    // The constructor sees only model and view. errorHandler, application, imageLoader and
    // appManager are assigned afterwards and are still null while it runs.
    OrderPayPresenter instance =
        new OrderPayPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
