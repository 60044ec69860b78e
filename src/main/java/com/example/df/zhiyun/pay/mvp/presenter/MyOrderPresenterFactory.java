package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MyOrderPresenter on each get(). Unlike the status and list factories, it injects
 * no adapter and no order string.
 */
public final class MyOrderPresenterFactory implements b_2<MyOrderPresenter> {
  private final a_2<IMyOrderModel> modelProvider;

  private final a_2<IMyOrderView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public MyOrderPresenterFactory(a_2<IMyOrderModel> modelProvider,
      a_2<IMyOrderView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MyOrderPresenterFactory create(a_2<IMyOrderModel> modelProvider,
      a_2<IMyOrderView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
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
    // Only model and view are constructor arguments. The four remaining fields stay null until the
    // injector calls below, so the constructor cannot rely on them.
    MyOrderPresenter instance = new MyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
