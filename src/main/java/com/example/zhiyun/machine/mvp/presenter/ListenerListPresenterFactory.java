package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.ListenerRepository;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ListenerListPresenter. The constructor gets only the model and view; errorHandler,
 * application, imageLoader, appManager and adapter are set afterwards, in that order.
 */
public final class ListenerListPresenterFactory implements b_2<ListenerListPresenter> {
  private final a_2<ListenerRepository> modelProvider;
  private final a_2<ActivityView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<BaseQuickAdapter> adapterProvider;

  public ListenerListPresenterFactory(
      a_2<ListenerRepository> modelProvider,
      a_2<ActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ListenerListPresenter get() {
    ListenerListPresenter instance =
        new ListenerListPresenter(modelProvider.get(), viewProvider.get());
    ListenerListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    ListenerListPresenterMembersInjector.injectAdapter(
        instance, adapterProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved here.
   */
  public static ListenerListPresenterFactory create(
      a_2<ListenerRepository> modelProvider,
      a_2<ActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new ListenerListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
