package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayStatusModel2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PayPresenter on every get(), reading each provider once per call.
 */
public final class PayPresenterFactory implements b_2<PayPresenter> {
  private final a_2<PayStatusModel2> modelProvider;

  private final a_2<PayBaseView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PayPresenterFactory(a_2<PayStatusModel2> modelProvider,
      a_2<PayBaseView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PayPresenterFactory create(a_2<PayStatusModel2> modelProvider,
      a_2<PayBaseView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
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
    // The constructor receives only model and view. errorHandler, application, imageLoader and
    // appManager are set afterwards, so they are null during construction.
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    PayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
