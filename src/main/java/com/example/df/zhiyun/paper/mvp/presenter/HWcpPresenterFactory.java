package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.example.df.zhiyun.mvp.contract3.HWcpModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWcpPresenter with a CardFragment as its view, then fills the other fields through
 * HWcpPresenterMembersInjector.
 */
public final class HWcpPresenterFactory implements b_2<HWcpPresenter> {
  private final a_2<HWcpModel> modelProvider;
  private final a_2<CardFragment> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWcpPresenterFactory(a_2<HWcpModel> modelProvider, a_2<CardFragment> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {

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
  public static HWcpPresenterFactory create(a_2<HWcpModel> modelProvider, a_2<CardFragment> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new HWcpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWcpPresenter get() {
    // Injected fields are still null inside the constructor, so it must not use them. Each get()
    // makes a new presenter and asks every provider again.
    HWcpPresenter instance = new HWcpPresenter(modelProvider.get(), viewProvider.get());
    HWcpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWcpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWcpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWcpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
