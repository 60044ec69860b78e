package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.HomeworkModel2;
import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ListenerHeadPresenter. The constructor gets only the model and view; the other four
 * values are set afterwards through the members injector.
 */
public final class ListenerHeadPresenterFactory implements b_2<ListenerHeadPresenter> {
  private final a_2<HomeworkModel2> modelProvider;
  private final a_2<ListenerActivityView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public ListenerHeadPresenterFactory(
      a_2<HomeworkModel2> modelProvider,
      a_2<ListenerActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ListenerHeadPresenter get() {
    ListenerHeadPresenter instance =
        new ListenerHeadPresenter(modelProvider.get(), viewProvider.get());
    ListenerHeadPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerHeadPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerHeadPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerHeadPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved here.
   */
  public static ListenerHeadPresenterFactory create(
      a_2<HomeworkModel2> modelProvider,
      a_2<ListenerActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new ListenerHeadPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
