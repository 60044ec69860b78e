package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Parameter names and field names do not line up. The mapping below decides which field the
 * presenter reads for each value.
 */
public final class ExcerReportPresenter_MembersInjector
    implements MembersInjector<ExcerReportPresenter> {
  public static void injectApplication(ExcerReportPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ExcerReportPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ExcerReportPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * type is stored in secondId.
   */
  public static void injectType(ExcerReportPresenter instance, Integer type) {
    instance.count = type;
  }

  /**
   * id is stored in reportKey.
   */
  public static void injectId(ExcerReportPresenter instance, String id) {
    instance.teachSystemId = id;
  }

  public static void injectErrorHandler(
      ExcerReportPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  /**
   * count is stored in thirdId.
   */
  public static void injectCount(ExcerReportPresenter instance, Integer count) {
    instance.subjectId = count;
  }

  /**
   * subject is stored in firstId.
   */
  public static void injectSubject(ExcerReportPresenter instance, Integer subject) {
    instance.examinationType = subject;
  }

    @Override
    public void injectMembers(ExcerReportPresenter instance) {
        // Do nothing.
    }
}
