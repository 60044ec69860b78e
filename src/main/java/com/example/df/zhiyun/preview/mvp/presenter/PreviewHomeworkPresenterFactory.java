/*
 * Dagger factory that assembles a PreviewHomeworkPresenter from fifteen providers. get()
 * constructs it with a HomeworkDataModel and a QuestionListView. It then writes the four framework
 * services, followed by nine request values (four Strings and five Integers), through
 * PreviewHomeworkPresenterMembersInjector's static setters. Those nine values decide which request
 * the presenter's loadHomework makes: a non-empty homeworkSetId, or examType and gradeLevel both
 * -1, each switch the screen to a different data source. Each provider is asked once per get(), so
 * presenters share a value only if its provider does.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.HomeworkDataModel;
import com.example.df.zhiyun.contract3.QuestionListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewHomeworkPresenterFactory implements Factory<PreviewHomeworkPresenter> {
  private final Provider<HomeworkDataModel> modelProvider;

  /**
   * Supplies the QuestionListView that the presenter uses as its view.
   */
  private final Provider<QuestionListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Starting teachId. The presenter may replace it with the id from a loaded set, so this value
   * matters mainly for the first request and for calls made before a load succeeds.
   */
  private final Provider<String> teachIdProvider;

  private final Provider<String> homeworkSetIdProvider;

  private final Provider<String> questionTypeProvider;

  private final Provider<String> questionSourceProvider;

  /**
   * The Integer providers may return null, but when homeworkSetId is empty the presenter unboxes
   * examType, and gradeLevel too when examType is -1, so those must then be non-null.
   */
  private final Provider<Integer> gradeLevelProvider;

  private final Provider<Integer> chapterIndexProvider;

  private final Provider<Integer> subjectIdProvider;

  private final Provider<Integer> examTypeProvider;

  private final Provider<Integer> pageIndexProvider;

  public PreviewHomeworkPresenterFactory(
      Provider<HomeworkDataModel> modelProvider,
      Provider<QuestionListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<String> homeworkSetIdProvider,
      Provider<String> questionTypeProvider,
      Provider<String> questionSourceProvider,
      Provider<Integer> gradeLevelProvider,
      Provider<Integer> chapterIndexProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> examTypeProvider,
      Provider<Integer> pageIndexProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.teachIdProvider = teachIdProvider;
    this.homeworkSetIdProvider = homeworkSetIdProvider;
    this.questionTypeProvider = questionTypeProvider;
    this.questionSourceProvider = questionSourceProvider;
    this.gradeLevelProvider = gradeLevelProvider;
    this.chapterIndexProvider = chapterIndexProvider;
    this.subjectIdProvider = subjectIdProvider;
    this.examTypeProvider = examTypeProvider;
    this.pageIndexProvider = pageIndexProvider;
  }

  @Override
  public PreviewHomeworkPresenter get() {
    // Constructor first, then field writes. The presenter reads these fields only in later method
    // calls, so this order is enough.
    PreviewHomeworkPresenter instance = new PreviewHomeworkPresenter(modelProvider.get(), repositoryProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The request values follow the services. Each setter is a plain field write, so their order
    // among themselves has no effect.
    PreviewHomeworkPresenterMembersInjector.injectTeachId(instance, teachIdProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectHomeworkSetId(instance, homeworkSetIdProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectQuestionType(instance, questionTypeProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectQuestionSource(instance, questionSourceProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectGradeLevel(instance, gradeLevelProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectChapterIndex(instance, chapterIndexProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectSubjectId(instance, subjectIdProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectExamType(instance, examTypeProvider.get());
    PreviewHomeworkPresenterMembersInjector.injectPageIndex(instance, pageIndexProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, deferring all resolution to get().
   */
  public static PreviewHomeworkPresenterFactory create(
      Provider<HomeworkDataModel> modelProvider,
      Provider<QuestionListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<String> homeworkSetIdProvider,
      Provider<String> questionTypeProvider,
      Provider<String> questionSourceProvider,
      Provider<Integer> gradeLevelProvider,
      Provider<Integer> chapterIndexProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> examTypeProvider,
      Provider<Integer> pageIndexProvider) {
    return new PreviewHomeworkPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, teachIdProvider, homeworkSetIdProvider, questionTypeProvider, questionSourceProvider, gradeLevelProvider, chapterIndexProvider, subjectIdProvider, examTypeProvider, pageIndexProvider);
  }
}
