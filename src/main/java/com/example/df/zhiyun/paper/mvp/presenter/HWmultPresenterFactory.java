package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.EmptyModel;
import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWmultPresenter from an EmptyModel and an EmptyView, then fills the other fields through
 * HWmultPresenterMembersInjector.
 */
public final class HWmultPresenterFactory implements b_2<HWmultPresenter> {
  private final a_2<EmptyModel> modelProvider;
  private final a_2<EmptyView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWmultPresenterFactory(a_2<EmptyModel> modelProvider, a_2<EmptyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static HWmultPresenterFactory create(a_2<EmptyModel> modelProvider, a_2<EmptyView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new HWmultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWmultPresenter get() {
    // Injected fields are still null inside the constructor, so it must not use them. Each get()
    // makes a new presenter and asks every provider again.
    HWmultPresenter instance = new HWmultPresenter(modelProvider.get(), viewProvider.get());
    HWmultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWmultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWmultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWmultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
