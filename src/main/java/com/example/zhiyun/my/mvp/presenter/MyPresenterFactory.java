package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.di.module3.UserInfoModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MyPresenter on every get() from six suppliers, and keeps no instance.
 */
public final class MyPresenterFactory implements b_2<MyPresenter> {
  private final a_2<UserInfoModel> modelProvider;

  private final a_2<JudgeView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Only stores the suppliers. Nothing is called or checked here.
   */
  public MyPresenterFactory(a_2<UserInfoModel> modelProvider, a_2<JudgeView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MyPresenterFactory create(a_2<UserInfoModel> modelProvider,
      a_2<JudgeView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new MyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Each supplier is asked once per call, in the order below. An exception from one stops the call
   * before the later ones run.
   */
  @Override
  public MyPresenter get() {
    // The injected fields stay unset while this constructor runs.
    MyPresenter myPresenter = new MyPresenter(modelProvider.get(), repositoryProvider.get());
    MyPresenterMembersInjector.injectErrorHandler(myPresenter, errorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(myPresenter, applicationProvider.get());
    MyPresenterMembersInjector.injectAppManager(myPresenter, appManagerProvider.get());
    MyPresenterMembersInjector.injectImageLoader(myPresenter, imageLoaderProvider.get());
    return myPresenter;
  }
}
