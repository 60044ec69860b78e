/*
 * Builds an ExcerReportPresenter from ten providers and returns a new instance on each get(). The
 * constructor receives only the model and the view, and every other value is written afterwards
 * through the static setters of ExcerReportPresenter_MembersInjector. Because every provider is
 * queried again on each call, the launch values in a presenter are whatever the providers return
 * at that moment.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.ListenerModel;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Takes ten providers: six shared presenter dependencies plus four launch values (teachSystemId,
 * examinationType, count, subjectId) that end up in fields.
 */
public final class ExcerReportPresenter_Factory implements Factory<ExcerReportPresenter> {
  private final Provider<ListenerModel> excerReportModelProvider;

  private final Provider<ListenerView> excerReportViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * teachSystemId is a String, while examinationType, count and subjectId are boxed Integers that
   * are passed to the setters without unboxing.
   */
  private final Provider<String> teachSystemIdProvider;

  private final Provider<Integer> examinationTypeProvider;

  private final Provider<Integer> countProvider;

  private final Provider<Integer> subjectIdProvider;

  public ExcerReportPresenter_Factory(
      Provider<ListenerModel> excerReportModelProvider,
      Provider<ListenerView> excerReportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachSystemIdProvider,
      Provider<Integer> examinationTypeProvider,
      Provider<Integer> countProvider,
      Provider<Integer> subjectIdProvider) {
    this.excerReportModelProvider = excerReportModelProvider;
    this.excerReportViewProvider = excerReportViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.teachSystemIdProvider = teachSystemIdProvider;
    this.examinationTypeProvider = examinationTypeProvider;
    this.countProvider = countProvider;
    this.subjectIdProvider = subjectIdProvider;
  }

  @Override
  public ExcerReportPresenter get() {
    // The constructor sees only the model and the view, so it must not read any of the eight
    // fields set below.
    ExcerReportPresenter instance =
        new ExcerReportPresenter(excerReportModelProvider.get(), excerReportViewProvider.get());
    // Each setter is a plain field write, so the order of these calls changes nothing beyond the
    // order in which the providers are queried.
    ExcerReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExcerReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExcerReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExcerReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The launch values are injected last.
    ExcerReportPresenter_MembersInjector.injectTeachSystemId(instance, teachSystemIdProvider.get());
    ExcerReportPresenter_MembersInjector.injectExaminationType(instance, examinationTypeProvider.get());
    ExcerReportPresenter_MembersInjector.injectCount(instance, countProvider.get());
    ExcerReportPresenter_MembersInjector.injectSubjectId(instance, subjectIdProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: model, view, error handler, application, image
   * loader, app manager, teachSystemId, examinationType, count, subjectId.
   */
  public static ExcerReportPresenter_Factory create(
      Provider<ListenerModel> excerReportModelProvider,
      Provider<ListenerView> excerReportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> teachSystemIdProvider,
      Provider<Integer> examinationTypeProvider,
      Provider<Integer> countProvider,
      Provider<Integer> subjectIdProvider) {
    // Every provider is forwarded unchanged, and no provider is queried at this point.
    return new ExcerReportPresenter_Factory(
        excerReportModelProvider,
        excerReportViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        teachSystemIdProvider,
        examinationTypeProvider,
        countProvider,
        subjectIdProvider);
  }
}
