package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.di.module3.DynamicCodeModel;
import com.example.df.zhiyun.di.module3.ToastView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new DynamicCodePresenter on every get(). The factory holds the six suppliers, not
 * their values.
 */
public final class DynamicCodePresenterFactory implements b_2<DynamicCodePresenter> {
  private final a_2<DynamicCodeModel> modelProvider;

  private final a_2<ToastView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  /**
   * No supplier is called or null-checked here, so problems surface only in get().
   */
  public DynamicCodePresenterFactory(a_2<DynamicCodeModel> modelProvider, a_2<ToastView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static DynamicCodePresenterFactory create(a_2<DynamicCodeModel> modelProvider,
      a_2<ToastView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new DynamicCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Suppliers are called once each per call, in the order shown. If one throws, the new presenter
   * is discarded and the later ones are skipped.
   */
  @Override
  public DynamicCodePresenter get() {
    // Fields set by the injector calls below are still unset while this constructor runs.
    DynamicCodePresenter dynamicCodePresenter = new DynamicCodePresenter(modelProvider.get(), repositoryProvider.get());
    DynamicCodePresenterMembersInjector.injectErrorHandler(dynamicCodePresenter, errorHandlerProvider.get());
    DynamicCodePresenterMembersInjector.injectApplication(dynamicCodePresenter, applicationProvider.get());
    DynamicCodePresenterMembersInjector.injectAppManager(dynamicCodePresenter, appManagerProvider.get());
    DynamicCodePresenterMembersInjector.injectImageLoader(dynamicCodePresenter, imageLoaderProvider.get());
    return dynamicCodePresenter;
  }
}
