/*
 * Creates ListenerPaperPresenter instances from eight providers. The answer model and question
 * view go to the constructor, and six more values are written afterwards through static methods of
 * ListenerPaperPresenter_MembersInjector. Besides the error handler, application, image loader and
 * app manager, each presenter also receives a paper id string and a subject id. Every call to
 * get() builds a new presenter and reads each provider again.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.AnswerModel;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerPaperPresenterFactory implements Factory<ListenerPaperPresenter> {
  private final Provider<AnswerModel> modelProvider;
  private final Provider<QuestionActivityView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The paper id is passed on to the presenter as the provider returns it; this class neither
   * checks nor parses it.
   */
  private final Provider<String> paperIdProvider;
  private final Provider<Integer> subjectIdProvider;

  public ListenerPaperPresenterFactory(
      Provider<AnswerModel> modelProvider,
      Provider<QuestionActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> paperIdProvider,
      Provider<Integer> subjectIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.paperIdProvider = paperIdProvider;
    this.subjectIdProvider = subjectIdProvider;
  }

  @Override
  public ListenerPaperPresenter get() {
    // Construction comes first, then six field writes in a fixed order: error handler,
    // application, image loader, app manager, paper id, subject id. The presenter's constructor
    // sees none of them.
    ListenerPaperPresenter instance =
        new ListenerPaperPresenter(modelProvider.get(), viewProvider.get());
    ListenerPaperPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerPaperPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerPaperPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerPaperPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // paperId and subjectId are read from their providers on each get(), so two presenters built
    // at different times may receive different ids.
    ListenerPaperPresenter_MembersInjector.injectPaperId(
        instance, paperIdProvider.get());
    ListenerPaperPresenter_MembersInjector.injectSubjectId(
        instance, subjectIdProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static ListenerPaperPresenterFactory create(
      Provider<AnswerModel> modelProvider,
      Provider<QuestionActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> paperIdProvider,
      Provider<Integer> subjectIdProvider) {
    return new ListenerPaperPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        paperIdProvider,
        subjectIdProvider);
  }
}
