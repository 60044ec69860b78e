/*
 * Builds a MyOrderListPresenter for Dagger from eight providers, one per dependency. The
 * constructor or the static create method stores the providers. Each get call asks every provider
 * once and passes the model and view to the presenter's constructor. It then hands the other six
 * values to the static setters of MyOrderListPresenterMembersInjector in a fixed order. No
 * instance is cached, so every get call yields a new presenter.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordsByPageModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderListPresenterFactory implements Factory<MyOrderListPresenter> {
  private final Provider<PayRecordsByPageModel> modelProvider;

  private final Provider<IMyOrderListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list adapter as the raw BaseQuickAdapter type, so any adapter subclass bound in
   * the graph is accepted here.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Supplies the string copied into the presenter's userId field; nothing here checks it, so a
   * null or empty value is stored as is.
   */
  private final Provider<String> userIdProvider;

  public MyOrderListPresenterFactory(Provider<PayRecordsByPageModel> modelProvider,
      Provider<IMyOrderListView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> userIdProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them, so any
   * change to the dependency list must be made in both places.
   */
  public static MyOrderListPresenterFactory create(
      Provider<PayRecordsByPageModel> modelProvider,
      Provider<IMyOrderListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> userIdProvider) {
    return new MyOrderListPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        userIdProvider);
  }

  @Override
  public MyOrderListPresenter get() {
    // Only model and view pass through the constructor. errorHandler, application, imageLoader,
    // appManager, adapter and userId are assigned afterwards, so they are null during
    // construction.
    MyOrderListPresenter instance =
        new MyOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get runs at the moment its setter is called, so if one provider throws, get
    // fails and the half-filled presenter is never returned.
    MyOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyOrderListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // This is the last of the six writes; from here on every field this factory fills is set.
    MyOrderListPresenterMembersInjector.injectUserId(instance, userIdProvider.get());
    // The factory keeps no reference to the instance it returns.
    return instance;
  }
}
