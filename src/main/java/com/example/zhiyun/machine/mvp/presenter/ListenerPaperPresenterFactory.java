package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.AnswerModel;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ListenerPaperPresenter. The constructor gets only the model and view; six values follow
 * through the members injector, with the String and the Integer set last.
 */
public final class ListenerPaperPresenterFactory implements b_2<ListenerPaperPresenter> {
  private final a_2<AnswerModel> modelProvider;
  private final a_2<QuestionActivityView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c_2> imageLoaderProvider;
  private final a_2<f_2> appManagerProvider;
  private final a_2<String> stringProvider;
  private final a_2<Integer> integerProvider;

  public ListenerPaperPresenterFactory(
      a_2<AnswerModel> modelProvider,
      a_2<QuestionActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<String> stringProvider,
      a_2<Integer> integerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.stringProvider = stringProvider;
    this.integerProvider = integerProvider;
  }

  @Override
  public ListenerPaperPresenter get() {
    ListenerPaperPresenter instance =
        new ListenerPaperPresenter(modelProvider.get(), viewProvider.get());
    ListenerPaperPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerPaperPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerPaperPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerPaperPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    ListenerPaperPresenterMembersInjector.injectString(
        instance, stringProvider.get());
    ListenerPaperPresenterMembersInjector.injectInteger(
        instance, integerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are kept, not resolved here.
   */
  public static ListenerPaperPresenterFactory create(
      a_2<AnswerModel> modelProvider,
      a_2<QuestionActivityView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<String> stringProvider,
      a_2<Integer> integerProvider) {
    return new ListenerPaperPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        stringProvider,
        integerProvider);
  }
}
