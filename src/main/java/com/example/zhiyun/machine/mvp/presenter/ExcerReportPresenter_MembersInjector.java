package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Parameter names and field names do not line up. The mapping below decides which field the
 * presenter reads for each value.
 */
public final class ExcerReportPresenter_MembersInjector
    implements b_2<ExcerReportPresenter> {
  public static void injectApplication(ExcerReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExcerReportPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExcerReportPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * type is stored in secondId.
   */
  public static void injectType(ExcerReportPresenter instance, Integer type) {
    instance.secondId = type;
  }

  /**
   * id is stored in reportKey.
   */
  public static void injectId(ExcerReportPresenter instance, String id) {
    instance.reportKey = id;
  }

  public static void injectErrorHandler(
      ExcerReportPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  /**
   * count is stored in thirdId.
   */
  public static void injectCount(ExcerReportPresenter instance, Integer count) {
    instance.thirdId = count;
  }

  /**
   * subject is stored in firstId.
   */
  public static void injectSubject(ExcerReportPresenter instance, Integer subject) {
    instance.firstId = subject;
  }
}
