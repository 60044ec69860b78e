package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.ListenerPresenter;
import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SituationPresenter. The constructor gets only the model and view; the other four values
 * are set afterwards through the members injector.
 */
public final class SituationPresenterFactory implements b_2<SituationPresenter> {
  private final a_2<ListenerPresenter> modelProvider;
  private final a_2<QuestionView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;

  public SituationPresenterFactory(
      a_2<ListenerPresenter> modelProvider,
      a_2<QuestionView> viewProvider,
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
  public SituationPresenter get() {
    SituationPresenter instance = new SituationPresenter(modelProvider.get(), viewProvider.get());
    SituationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SituationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SituationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SituationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved here.
   */
  public static SituationPresenterFactory create(
      a_2<ListenerPresenter> modelProvider,
      a_2<QuestionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SituationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
