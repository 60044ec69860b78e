/*
 * Static setters that write ExcerReportPresenter's fields directly: the four shared dependencies
 * plus the four launch values. ExcerReportPresenter_Factory calls them right after construction,
 * and injectMembers does nothing, so a presenter built any other way keeps these fields unset.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
   * count, subjectId and examinationType are boxed Integers and are stored as given, with no
   * unboxing.
   */
  public static void injectCount(ExcerReportPresenter instance, Integer count) {
    instance.count = count;
  }

  public static void injectTeachSystemId(ExcerReportPresenter instance, String teachSystemId) {
    instance.teachSystemId = teachSystemId;
  }

  /**
   * The value is stored in the rxErrorHandler field, not in a field named errorHandler.
   */
  public static void injectErrorHandler(
      ExcerReportPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectSubjectId(ExcerReportPresenter instance, Integer subjectId) {
    instance.subjectId = subjectId;
  }

  public static void injectExaminationType(ExcerReportPresenter instance, Integer examinationType) {
    instance.examinationType = examinationType;
  }

    @Override
    public void injectMembers(ExcerReportPresenter instance) {
        // Do nothing.
    }
}
