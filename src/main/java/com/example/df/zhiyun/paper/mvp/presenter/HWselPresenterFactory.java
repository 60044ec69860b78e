package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.StubModel;
import com.example.df.zhiyun.mvp.contract3.StubView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWselPresenter from a StubModel and a StubView, then fills the other fields through
 * HWselPresenterMembersInjector.
 */
public final class HWselPresenterFactory implements b_2<HWselPresenter> {
  private final a_2<StubModel> modelProvider;
  private final a_2<StubView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWselPresenterFactory(a_2<StubModel> modelProvider, a_2<StubView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {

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
  public static HWselPresenterFactory create(a_2<StubModel> modelProvider, a_2<StubView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new HWselPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWselPresenter get() {
    // Injected fields are still null inside the constructor, so it must not use them. Each get()
    // makes a new presenter and asks every provider again.
    HWselPresenter instance = new HWselPresenter(modelProvider.get(), viewProvider.get());
    HWselPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWselPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWselPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWselPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
