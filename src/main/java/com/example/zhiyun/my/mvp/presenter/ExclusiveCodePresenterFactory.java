package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.di.module3.ExclusiveCodeModel;
import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a separate ExclusiveCodePresenter for every get() call. Only the suppliers are kept,
 * never a built instance.
 */
public final class ExclusiveCodePresenterFactory implements b_2<ExclusiveCodePresenter> {
  private final a_2<ExclusiveCodeModel> modelProvider;

  private final a_2<ExclusiveCodeView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * Assigns the suppliers as given. Nothing is invoked or null-checked until get().
   */
  public ExclusiveCodePresenterFactory(a_2<ExclusiveCodeModel> modelProvider, a_2<ExclusiveCodeView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ExclusiveCodePresenterFactory create(a_2<ExclusiveCodeModel> modelProvider,
      a_2<ExclusiveCodeView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new ExclusiveCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Every supplier is invoked once per call, in field order. An exception from any of them ends
   * the call with no presenter, and later suppliers stay uncalled.
   */
  @Override
  public ExclusiveCodePresenter get() {
    // The constructor sees only the model and the second value, because the remaining fields are
    // injected afterwards.
    ExclusiveCodePresenter exclusiveCodePresenter = new ExclusiveCodePresenter(modelProvider.get(), repositoryProvider.get());
    ExclusiveCodePresenterMembersInjector.injectErrorHandler(exclusiveCodePresenter, errorHandlerProvider.get());
    ExclusiveCodePresenterMembersInjector.injectApplication(exclusiveCodePresenter, applicationProvider.get());
    ExclusiveCodePresenterMembersInjector.injectAppManager(exclusiveCodePresenter, appManagerProvider.get());
    ExclusiveCodePresenterMembersInjector.injectImageLoader(exclusiveCodePresenter, imageLoaderProvider.get());
    return exclusiveCodePresenter;
  }
}
