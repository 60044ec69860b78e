package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterModel2;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a fresh PayCenterPresenter on each get(). Each provider is read once per call, so
 * nothing is shared between calls unless a provider shares it.
 */
public final class PayCenterPresenterFactory implements b_2<PayCenterPresenter> {
  private final a_2<PayCenterModel2> modelProvider;

  private final a_2<PayCenterView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public PayCenterPresenterFactory(a_2<PayCenterModel2> modelProvider,
      a_2<PayCenterView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static PayCenterPresenterFactory create(a_2<PayCenterModel2> modelProvider,
      a_2<PayCenterView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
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
    // Only model and view are passed to the constructor. The remaining four fields are assigned
    // below, so code in the constructor would find them null.
    PayCenterPresenter instance =
        new PayCenterPresenter(modelProvider.get(), rootViewProvider.get());
    PayCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
