/*
 * Builds WeeklyReportListPresenter objects from nine providers. A WeeklyReportListModel and a
 * PlainView go to the constructor, then WeeklyReportListPresenterMembersInjector sets the error
 * handler, application, image loader, app manager, a report type, a user id and a list adapter.
 * Each get call reads every provider again and returns a new presenter, so nothing is cached here.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.di.module3.WeeklyReportListModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeeklyReportListPresenterFactory implements Factory<WeeklyReportListPresenter> {
  private final Provider<WeeklyReportListModel> modelProvider;

  /**
   * Gives the PlainView passed as the second constructor argument.
   */
  private final Provider<PlainView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the boxed Integer report type, which reaches the presenter only through
   * injectReportType after construction.
   */
  private final Provider<Integer> reportTypeProvider;

  /**
   * Supplies the user id String, set right after the report type.
   */
  private final Provider<String> userIdProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Stores all nine providers; none is called until get.
   */
  public WeeklyReportListPresenterFactory(Provider<WeeklyReportListModel> modelProvider, Provider<PlainView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Integer> reportTypeProvider, Provider<String> userIdProvider, Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.reportTypeProvider = reportTypeProvider;
    this.userIdProvider = userIdProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Forwards to the constructor with the same nine arguments in order.
   */
  public static WeeklyReportListPresenterFactory create(
      Provider<WeeklyReportListModel> modelProvider,
      Provider<PlainView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Integer> reportTypeProvider,
      Provider<String> userIdProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new WeeklyReportListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, reportTypeProvider, userIdProvider, adapterProvider);
  }

  @Override
  public WeeklyReportListPresenter get() {
    // Only the model and view are constructor arguments, so this factory has not set the report
    // type, user id or adapter while the constructor runs.
    WeeklyReportListPresenter weeklyReportListPresenter = new WeeklyReportListPresenter(modelProvider.get(), repositoryProvider.get());
    WeeklyReportListPresenterMembersInjector.injectErrorHandler(weeklyReportListPresenter, errorHandlerProvider.get());
    WeeklyReportListPresenterMembersInjector.injectApplication(weeklyReportListPresenter, applicationProvider.get());
    WeeklyReportListPresenterMembersInjector.injectImageLoader(weeklyReportListPresenter, imageLoaderProvider.get());
    WeeklyReportListPresenterMembersInjector.injectAppManager(weeklyReportListPresenter, appManagerProvider.get());
    // Report type and user id are set before the adapter, in that order.
    WeeklyReportListPresenterMembersInjector.injectReportType(weeklyReportListPresenter, reportTypeProvider.get());
    WeeklyReportListPresenterMembersInjector.injectUserId(weeklyReportListPresenter, userIdProvider.get());
    WeeklyReportListPresenterMembersInjector.injectAdapter(weeklyReportListPresenter, adapterProvider.get());
    // A provider that throws stops get partway, and no presenter is returned.
    return weeklyReportListPresenter;
  }
}
