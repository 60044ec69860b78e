package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.HWcomModel;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWcomPresenter through its constructor with model and view, then fills the other fields
 * through HWcomPresenterMembersInjector. Unlike the sibling factories, it also supplies a
 * BaseQuickAdapter.
 */
public final class HWcomPresenterFactory implements b_2<HWcomPresenter> {
  private final a_2<HWcomModel> modelProvider;
  private final a_2<HWcomView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<BaseQuickAdapter> adapterProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWcomPresenterFactory(a_2<HWcomModel> modelProvider, a_2<HWcomView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<BaseQuickAdapter> adapterProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static HWcomPresenterFactory create(a_2<HWcomModel> modelProvider, a_2<HWcomView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<BaseQuickAdapter> adapterProvider) {
    return new HWcomPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public HWcomPresenter get() {
    // The injected fields are still null while the constructor runs, so the presenter constructor
    // must not use them. Every get() builds a new presenter and asks each provider again.
    HWcomPresenter instance = new HWcomPresenter(modelProvider.get(), viewProvider.get());
    HWcomPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWcomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWcomPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWcomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected last, after the shared dependencies.
    HWcomPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
