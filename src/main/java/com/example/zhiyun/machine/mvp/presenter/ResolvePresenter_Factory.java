/*
 * Builds ResolvePresenter instances from twelve providers kept in final fields. Two supply
 * constructor arguments, four the shared collaborators, and six plain values (three Strings and
 * three Integers). Nothing is requested until get runs. Each get call takes one value from every
 * provider and constructs the presenter from the first two. It then passes the remaining ten
 * through ResolvePresenter_MembersInjector in the order shown, ending with sortType.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.HomeworkModelApi;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolvePresenter_Factory implements Factory<ResolvePresenter> {
  private final Provider<HomeworkModelApi> modelProvider;

  private final Provider<QuestionListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * teachId, classId and studentId share the type Provider<String>, so the compiler cannot tell
   * them apart; their position in the constructor and create decides which field each one fills.
   */
  private final Provider<String> teachIdProvider;
  private final Provider<String> classIdProvider;
  private final Provider<String> studentIdProvider;
  /**
   * Integer providers, so a null value passes through unchanged to the presenter's boxed field.
   */
  private final Provider<Integer> gradeIdProvider;
  private final Provider<Integer> subjectIdProvider;
  private final Provider<Integer> sortTypeProvider;

  public ResolvePresenter_Factory(
      Provider<HomeworkModelApi> modelProvider,
      Provider<QuestionListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<String> classIdProvider,
      Provider<String> studentIdProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> sortTypeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.teachIdProvider = teachIdProvider;
    this.classIdProvider = classIdProvider;
    this.studentIdProvider = studentIdProvider;
    this.gradeIdProvider = gradeIdProvider;
    this.subjectIdProvider = subjectIdProvider;
    this.sortTypeProvider = sortTypeProvider;
  }

  @Override
  public ResolvePresenter get() {
    // The constructor runs before all ten setters, so while it executes none of the ten injected
    // values is yet set by this factory.
    ResolvePresenter instance = new ResolvePresenter(modelProvider.get(), viewProvider.get());
    ResolvePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolvePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolvePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolvePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each value goes to the field with the matching name; for example the seventh constructor
    // argument's value lands in teachId and the twelfth in sortType.
    ResolvePresenter_MembersInjector.injectTeachId(instance, teachIdProvider.get());
    ResolvePresenter_MembersInjector.injectClassId(instance, classIdProvider.get());
    ResolvePresenter_MembersInjector.injectStudentId(instance, studentIdProvider.get());
    ResolvePresenter_MembersInjector.injectGradeId(instance, gradeIdProvider.get());
    ResolvePresenter_MembersInjector.injectSubjectId(instance, subjectIdProvider.get());
    ResolvePresenter_MembersInjector.injectSortType(instance, sortTypeProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor. Swapping classIdProvider and
   * studentIdProvider, or any two of the three Integer providers, still compiles and silently
   * crosses the values.
   */
  public static ResolvePresenter_Factory create(
      Provider<HomeworkModelApi> modelProvider,
      Provider<QuestionListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachIdProvider,
      Provider<String> classIdProvider,
      Provider<String> studentIdProvider,
      Provider<Integer> gradeIdProvider,
      Provider<Integer> subjectIdProvider,
      Provider<Integer> sortTypeProvider) {
    return new ResolvePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, teachIdProvider, classIdProvider, studentIdProvider, gradeIdProvider, subjectIdProvider, sortTypeProvider);
  }
}
