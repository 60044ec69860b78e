/*
 * Assigns IntensiveTrainingPresenter's injectable fields, one static setter per field, and the
 * factory's get() calls all nine of them right after construction. Every setter is a single direct
 * field assignment, so the target fields must be reachable from this package, and each setter's
 * field name must match the presenter.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntensiveTrainingPresenter_MembersInjector implements MembersInjector<IntensiveTrainingPresenter> {
  /**
   * Performs no assignment, so a presenter passed only through this method keeps its nine fields
   * unset.
   */
  @Override
  public void injectMembers(IntensiveTrainingPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(IntensiveTrainingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(IntensiveTrainingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IntensiveTrainingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IntensiveTrainingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Accepts the raw BaseMultiItemQuickAdapter and stores it as given, so no item type is enforced
   * at this point.
   */
  public static void injectAdapter(IntensiveTrainingPresenter instance,
      BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBookType(IntensiveTrainingPresenter instance, String bookType) {
    instance.bookType = bookType;
  }

  public static void injectCourseId(IntensiveTrainingPresenter instance, String courseId) {
    instance.courseId = courseId;
  }

  /**
   * columnType, gradeId and expandLevel are all boxed Integers assigned without any check, so a
   * null value is stored as it is and nothing here unboxes it.
   */
  public static void injectColumnType(IntensiveTrainingPresenter instance, Integer columnType) {
    instance.columnType = columnType;
  }

  public static void injectGradeId(IntensiveTrainingPresenter instance, Integer gradeId) {
    instance.gradeId = gradeId;
  }

  public static void injectExpandLevel(IntensiveTrainingPresenter instance, Integer expandLevel) {
    instance.expandLevel = expandLevel;
  }
}
