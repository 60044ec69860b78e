/*
 * Holds one static setter for each presenter field filled outside the constructor. Each setter
 * assigns its argument to the matching field of the given AnswerReportPresenter without any check,
 * and AnswerReportPresenterFactory.get() calls them in a fixed order right after construction.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 AnswerReportPresenter 注入字段
 */

public final class AnswerReportPresenterInjector implements MembersInjector<AnswerReportPresenter> {

    public static void injectErrorHandler(AnswerReportPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AnswerReportPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AnswerReportPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AnswerReportPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectHomeworkId(AnswerReportPresenter instance, String homeworkId) {
        instance.homeworkId = homeworkId;
    }

    public static void injectClassId(AnswerReportPresenter instance, String classId) {
        instance.classId = classId;
    }

  /**
   * Fields are written only by the static setters above, when the factory calls them; this
   * instance method has no values to assign.
   */
  @Override
  public void injectMembers(AnswerReportPresenter instance) {
    // Do nothing.
  }
}
