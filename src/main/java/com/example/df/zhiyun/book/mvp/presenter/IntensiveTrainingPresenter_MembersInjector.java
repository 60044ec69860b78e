package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into IntensiveTrainingPresenter fields, each replacing the
 * earlier value; a null argument is stored as is.
 */
public final class IntensiveTrainingPresenter_MembersInjector implements MembersInjector<IntensiveTrainingPresenter> {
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

  public static void injectAdapter(IntensiveTrainingPresenter instance,
      BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The title argument is stored in bookType.
   */
  public static void injectTitle(IntensiveTrainingPresenter instance, String title) {
    instance.bookType = title;
  }

  /**
   * The subtitle argument is stored in courseId.
   */
  public static void injectSubtitle(IntensiveTrainingPresenter instance, String subtitle) {
    instance.courseId = subtitle;
  }

  /**
   * The position argument is stored in columnType.
   */
  public static void injectPosition(IntensiveTrainingPresenter instance, Integer position) {
    instance.columnType = position;
  }

  /**
   * The pageSize argument is stored in gradeId.
   */
  public static void injectPageSize(IntensiveTrainingPresenter instance, Integer pageSize) {
    instance.gradeId = pageSize;
  }

  /**
   * The spanCount argument is stored in expandLevel.
   */
  public static void injectSpanCount(IntensiveTrainingPresenter instance, Integer spanCount) {
    instance.expandLevel = spanCount;
  }
}
