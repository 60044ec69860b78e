package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.di.module3.CountdownView;
import com.example.df.zhiyun.di.module3.ExamModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ChangePswPresenter on every get() from six suppliers. No instance is cached.
 */
public final class ChangePswPresenterFactory implements b_2<ChangePswPresenter> {
  private final a_2<ExamModel> modelProvider;

  private final a_2<CountdownView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Keeps the suppliers without calling them, and nothing is checked for null here.
   */
  public ChangePswPresenterFactory(a_2<ExamModel> modelProvider, a_2<CountdownView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ChangePswPresenterFactory create(a_2<ExamModel> modelProvider,
      a_2<CountdownView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new ChangePswPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Each supplier is asked once per call, in the order below. A throwing supplier aborts the call
   * before the remaining ones run.
   */
  @Override
  public ChangePswPresenter get() {
    // The four injected fields are set only after this constructor returns, so the constructor
    // cannot rely on them.
    ChangePswPresenter changePswPresenter = new ChangePswPresenter(modelProvider.get(), repositoryProvider.get());
    ChangePswPresenterMembersInjector.injectErrorHandler(changePswPresenter, errorHandlerProvider.get());
    ChangePswPresenterMembersInjector.injectApplication(changePswPresenter, applicationProvider.get());
    ChangePswPresenterMembersInjector.injectAppManager(changePswPresenter, appManagerProvider.get());
    ChangePswPresenterMembersInjector.injectImageLoader(changePswPresenter, imageLoaderProvider.get());
    return changePswPresenter;
  }
}
