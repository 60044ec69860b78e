/*
 * Dagger factory that builds a CardAnalyPresenter on demand. Its get() constructs the presenter
 * from a PaperAnswerModel and an AnswerView. It then writes four framework services, three String
 * values and four Integer values into the new instance through CardAnalyPresenterMembersInjector's
 * static setters before returning it. Each provider is asked again on every get(), so two
 * presenters share a value only if the provider feeding this factory is scoped that way.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.contract3.PaperAnswerModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardAnalyPresenterFactory implements Factory<CardAnalyPresenter> {
  private final Provider<PaperAnswerModel> modelProvider;

  /**
   * Supplies the AnswerView handed to the presenter's constructor as its second argument, next to
   * the model.
   */
  private final Provider<AnswerView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This and the next six providers (paper id, subject code and user id as Strings; subject id,
   * stage, class id and grade as Integers) are each read once per get() and copied into same-named
   * presenter fields.
   */
  private final Provider<String> paperIdProvider;

  private final Provider<String> subjectCodeProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Integer> subjectIdProvider;

  private final Provider<Integer> stageProvider;

  private final Provider<Integer> classIdProvider;

  private final Provider<Integer> gradeProvider;

  public CardAnalyPresenterFactory(
      Provider<PaperAnswerModel> modelProvider,
      Provider<AnswerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> paperIdProvider,
      Provider<String> subjectCodeProvider,
      Provider<String> userIdProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> stageProvider,
      Provider<Integer> classIdProvider,
      Provider<Integer> gradeProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.paperIdProvider = paperIdProvider;
    this.subjectCodeProvider = subjectCodeProvider;
    this.userIdProvider = userIdProvider;
    this.subjectIdProvider = subjectIdProvider;
    this.stageProvider = stageProvider;
    this.classIdProvider = classIdProvider;
    this.gradeProvider = gradeProvider;
  }

  @Override
  public CardAnalyPresenter get() {
    // The model and view go in through the constructor and every other field is written
    // afterwards, so the presenter's constructor sees those fields still unset and must not rely
    // on them.
    CardAnalyPresenter instance = new CardAnalyPresenter(modelProvider.get(), repositoryProvider.get());
    CardAnalyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CardAnalyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CardAnalyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CardAnalyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each value is stored as the provider returns it; a null from an Integer provider is not
    // unboxed here, so it reaches the presenter field unchanged.
    CardAnalyPresenterMembersInjector.injectPaperId(instance, paperIdProvider.get());
    CardAnalyPresenterMembersInjector.injectSubjectCode(instance, subjectCodeProvider.get());
    CardAnalyPresenterMembersInjector.injectUserId(instance, userIdProvider.get());
    CardAnalyPresenterMembersInjector.injectSubjectId(instance, subjectIdProvider.get());
    CardAnalyPresenterMembersInjector.injectStage(instance, stageProvider.get());
    CardAnalyPresenterMembersInjector.injectClassId(instance, classIdProvider.get());
    CardAnalyPresenterMembersInjector.injectGrade(instance, gradeProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor. It stores the providers without calling any of
   * them, so no dependency is resolved until get().
   */
  public static CardAnalyPresenterFactory create(
      Provider<PaperAnswerModel> modelProvider,
      Provider<AnswerView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> paperIdProvider,
      Provider<String> subjectCodeProvider,
      Provider<String> userIdProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> stageProvider,
      Provider<Integer> classIdProvider,
      Provider<Integer> gradeProvider) {
    return new CardAnalyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, paperIdProvider, subjectCodeProvider, userIdProvider, subjectIdProvider, stageProvider, classIdProvider, gradeProvider);
  }
}
