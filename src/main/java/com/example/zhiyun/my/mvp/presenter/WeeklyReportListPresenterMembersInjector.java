/*
 * Static setters that assign seven values to fields of a WeeklyReportListPresenter: the
 * application, adapter, image loader, app manager, report type, user id and error handler. Unlike
 * the other presenters here, these fields carry no m prefix. WeeklyReportListPresenterFactory
 * calls the setters one by one after construction.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeeklyReportListPresenterMembersInjector implements MembersInjector<WeeklyReportListPresenter> {
  /**
   * Leaves all seven fields as they were.
   */
  @Override
  public void injectMembers(WeeklyReportListPresenter instance) {
    // Do nothing.
  }



  public static void injectApplication(WeeklyReportListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAdapter(WeeklyReportListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(WeeklyReportListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WeeklyReportListPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Takes a boxed Integer and assigns it as given.
   */
  public static void injectReportType(WeeklyReportListPresenter instance, Integer reportType) {
    instance.reportType = reportType;
  }

  /**
   * Stores the user id without checks; an empty or null string is kept.
   */
  public static void injectUserId(WeeklyReportListPresenter instance, String userId) {
    instance.userId = userId;
  }

  public static void injectErrorHandler(WeeklyReportListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
