package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.HWiptModel;
import com.example.df.zhiyun.mvp.contract3.RefreshView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HWiptPresenter from an HWiptModel and a RefreshView, then fills the other fields through
 * HWiptPresenterMembersInjector.
 */
public final class HWiptPresenterFactory implements b_2<HWiptPresenter> {
  private final a_2<HWiptModel> modelProvider;
  private final a_2<RefreshView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), and none is checked for
   * null.
   */
  public HWiptPresenterFactory(a_2<HWiptModel> modelProvider, a_2<RefreshView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {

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
  public static HWiptPresenterFactory create(a_2<HWiptModel> modelProvider, a_2<RefreshView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider) {
    return new HWiptPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWiptPresenter get() {
    // Injected fields are still null inside the constructor, so it must not use them. Each get()
    // makes a new presenter and asks every provider again.
    HWiptPresenter instance = new HWiptPresenter(modelProvider.get(), viewProvider.get());
    HWiptPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWiptPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWiptPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWiptPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
