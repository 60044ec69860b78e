package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordsByPageModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MyOrderListPresenter on every get(). Each provider, the adapter one included, is
 * read once per call.
 */
public final class MyOrderListPresenterFactory implements b_2<MyOrderListPresenter> {
  private final a_2<PayRecordsByPageModel> modelProvider;

  private final a_2<IMyOrderListView> rootViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  private final a_2<String> orderNoProvider;

  public MyOrderListPresenterFactory(a_2<PayRecordsByPageModel> modelProvider,
      a_2<IMyOrderListView> rootViewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider, a_2<BaseQuickAdapter> adapterProvider,
      a_2<String> orderNoProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.orderNoProvider = orderNoProvider;
  }

  public static MyOrderListPresenterFactory create(
      a_2<PayRecordsByPageModel> modelProvider,
      a_2<IMyOrderListView> rootViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<BaseQuickAdapter> adapterProvider,
      a_2<String> orderNoProvider) {
    return new MyOrderListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        orderNoProvider);
  }

  @Override
  public MyOrderListPresenter get() {
    // Only model and view pass through the constructor. errorHandler, application, imageLoader,
    // appManager, adapter and the order string are assigned afterwards, so they are null during
    // construction.
    MyOrderListPresenter instance =
        new MyOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    MyOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyOrderListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // The string from orderNoProvider goes through injectOrderNo, which stores it in the
    // presenter's userId field.
    MyOrderListPresenterMembersInjector.injectOrderNo(instance, orderNoProvider.get());
    return instance;
  }
}
