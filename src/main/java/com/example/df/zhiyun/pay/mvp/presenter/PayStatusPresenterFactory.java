package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pay.mvp.contract.PayRecordUserModel;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PayStatusPresenter on every get(), reading each provider once per call.
 */
public final class PayStatusPresenterFactory implements b_2<PayStatusPresenter> {
  private final a_2<PayRecordUserModel> modelProvider;

  private final a_2<PayRecordView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<String> orderNoProvider;

  public PayStatusPresenterFactory(a_2<PayRecordUserModel> modelProvider,
      a_2<PayRecordView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<String> orderNoProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.orderNoProvider = orderNoProvider;
  }

  public static PayStatusPresenterFactory create(
      a_2<PayRecordUserModel> modelProvider,
      a_2<PayRecordView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<String> orderNoProvider) {
    return new PayStatusPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        orderNoProvider);
  }

  @Override
  public PayStatusPresenter get() {
    // The constructor gets only model and view, so the other fields are still null inside it and
    // it must not use them.
    PayStatusPresenter instance =
        new PayStatusPresenter(modelProvider.get(), rootViewProvider.get());
    PayStatusPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayStatusPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayStatusPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayStatusPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The ON_CREATE load reads orderNo. It is set here, before the instance is returned.
    PayStatusPresenterMembersInjector.injectOrderNo(instance, orderNoProvider.get());
    return instance;
  }
}
