package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.di.module3.WeeklyReportListModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WeeklyReportListPresenter on each get(). Nothing is cached, so two calls give two
 * separate presenters.
 */
public final class WeeklyReportListPresenterFactory implements b_2<WeeklyReportListPresenter> {
  private final a_2<WeeklyReportListModel> modelProvider;

  private final a_2<PlainView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<Integer> intValueProvider;

  private final a_2<String> stringValueProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  /**
   * Stores the suppliers without calling them or checking them for null. A null supplier fails
   * only when get() runs.
   */
  public WeeklyReportListPresenterFactory(a_2<WeeklyReportListModel> modelProvider, a_2<PlainView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> imageLoaderProvider, a_2<Integer> intValueProvider, a_2<String> stringValueProvider, a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.intValueProvider = intValueProvider;
    this.stringValueProvider = stringValueProvider;
    this.adapterProvider = adapterProvider;
  }

  public static WeeklyReportListPresenterFactory create(
      a_2<WeeklyReportListModel> modelProvider,
      a_2<PlainView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<Integer> intValueProvider,
      a_2<String> stringValueProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new WeeklyReportListPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, intValueProvider, stringValueProvider, adapterProvider);
  }

  /**
   * Each supplier is asked once per call, in field order. If one throws, the partly built
   * presenter is dropped and the later suppliers are not asked.
   */
  @Override
  public WeeklyReportListPresenter get() {
    // Only these two values reach the constructor, so the seven injected fields are still unset
    // while it runs.
    WeeklyReportListPresenter weeklyReportListPresenter = new WeeklyReportListPresenter(modelProvider.get(), repositoryProvider.get());
    WeeklyReportListPresenterMembersInjector.injectErrorHandler(weeklyReportListPresenter, errorHandlerProvider.get());
    WeeklyReportListPresenterMembersInjector.injectApplication(weeklyReportListPresenter, applicationProvider.get());
    WeeklyReportListPresenterMembersInjector.injectAppManager(weeklyReportListPresenter, appManagerProvider.get());
    WeeklyReportListPresenterMembersInjector.injectImageLoader(weeklyReportListPresenter, imageLoaderProvider.get());
    // The Integer ends up in reportType and the next String in userId, both passed through
    // unchanged.
    WeeklyReportListPresenterMembersInjector.injectIntValue(weeklyReportListPresenter, intValueProvider.get());
    WeeklyReportListPresenterMembersInjector.injectStringValue(weeklyReportListPresenter, stringValueProvider.get());
    WeeklyReportListPresenterMembersInjector.injectAdapter(weeklyReportListPresenter, adapterProvider.get());
    return weeklyReportListPresenter;
  }
}
