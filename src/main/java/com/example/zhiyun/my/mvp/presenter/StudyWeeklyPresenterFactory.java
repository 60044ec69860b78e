/*
 * Builds StudyWeeklyPresenter objects for Dagger. A WeeklyReportModel and a WeeklyReportView go
 * into the constructor. An error handler, application, image loader, app manager and a weekId
 * string are then written through StudyWeeklyPresenterMembersInjector. Every get call produces a
 * new presenter carrying the weekId the String provider returns at that moment.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.WeeklyReportModel;
import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyWeeklyPresenterFactory implements Factory<StudyWeeklyPresenter> {
  private final Provider<WeeklyReportModel> modelProvider;

  private final Provider<WeeklyReportView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the weekId string. It is injected last, so it is the final field set before get
   * returns.
   */
  private final Provider<String> weekIdProvider;

  public StudyWeeklyPresenterFactory(
      Provider<WeeklyReportModel> modelProvider,
      Provider<WeeklyReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> weekIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.weekIdProvider = weekIdProvider;
  }

  @Override
  public StudyWeeklyPresenter get() {
    // During construction the presenter has only its model and view; weekId and the base fields
    // are still unassigned.
    StudyWeeklyPresenter instance = new StudyWeeklyPresenter(modelProvider.get(), viewProvider.get());
    StudyWeeklyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudyWeeklyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudyWeeklyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudyWeeklyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // weekId is copied as given, with no check for null or empty values.
    StudyWeeklyPresenterMembersInjector.injectWeekId(instance, weekIdProvider.get());
    return instance;
  }

  /**
   * Forwards the seven providers to the constructor without resolving any of them.
   */
  public static StudyWeeklyPresenterFactory create(
      Provider<WeeklyReportModel> modelProvider,
      Provider<WeeklyReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> weekIdProvider) {
    return new StudyWeeklyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        weekIdProvider);
  }
}
