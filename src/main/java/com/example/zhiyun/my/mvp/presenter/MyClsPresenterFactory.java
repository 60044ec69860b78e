package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.MyClsModel2;
import com.example.df.zhiyun.di.module3.RetryView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a fresh MyClsPresenter per get() from seven suppliers. Nothing is cached.
 */
public final class MyClsPresenterFactory implements b_2<MyClsPresenter> {
  private final a_2<MyClsModel2> modelProvider;

  private final a_2<RetryView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  /**
   * Stores the suppliers without calling or null-checking any of them.
   */
  public MyClsPresenterFactory(a_2<MyClsModel2> modelProvider, a_2<RetryView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider, a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MyClsPresenterFactory create(a_2<MyClsModel2> modelProvider,
      a_2<RetryView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new MyClsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider);
  }

  /**
   * Suppliers are called once each, in field order. A throwing supplier aborts construction and
   * the remaining suppliers are skipped.
   */
  @Override
  public MyClsPresenter get() {
    // Only the model and the second value are available in the constructor. The adapter and the
    // other fields arrive after it returns.
    MyClsPresenter myClsPresenter = new MyClsPresenter(modelProvider.get(), repositoryProvider.get());
    MyClsPresenterMembersInjector.injectErrorHandler(myClsPresenter, errorHandlerProvider.get());
    MyClsPresenterMembersInjector.injectApplication(myClsPresenter, applicationProvider.get());
    MyClsPresenterMembersInjector.injectAppManager(myClsPresenter, appManagerProvider.get());
    MyClsPresenterMembersInjector.injectImageLoader(myClsPresenter, imageLoaderProvider.get());
    MyClsPresenterMembersInjector.injectAdapter(myClsPresenter, adapterProvider.get());
    return myClsPresenter;
  }
}
