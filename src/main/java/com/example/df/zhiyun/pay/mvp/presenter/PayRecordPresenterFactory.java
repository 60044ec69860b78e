package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordTypeModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PayRecordPresenter on each get(). Each provider, the adapter one included, is read
 * once per call.
 */
public final class PayRecordPresenterFactory implements b_2<PayRecordPresenter> {
  private final a_2<PayRecordTypeModel> modelProvider;

  private final a_2<PayCenterBaseView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  public PayRecordPresenterFactory(a_2<PayRecordTypeModel> modelProvider,
      a_2<PayCenterBaseView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static PayRecordPresenterFactory create(a_2<PayRecordTypeModel> modelProvider,
      a_2<PayCenterBaseView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<BaseQuickAdapter> adapterProvider) {
    return new PayRecordPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  @Override
  public PayRecordPresenter get() {
    // The constructor takes only model and view. errorHandler, application, imageLoader,
    // appManager and adapter are injected afterwards, so they are null while it runs.
    PayRecordPresenter instance =
        new PayRecordPresenter(modelProvider.get(), rootViewProvider.get());
    PayRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayRecordPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
