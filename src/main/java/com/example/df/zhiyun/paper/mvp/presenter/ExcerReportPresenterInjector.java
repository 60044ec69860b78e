/*
 * Provides the ten static setters that ExcerReportPresenterFactory.get() uses to fill an
 * ExcerReportPresenter after construction: four framework objects, then the paper, student,
 * subject, grade, homework type and class values. Each setter is one assignment with no check of
 * its argument, so a repeated call replaces the earlier value.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 ExcerReportPresenter 注入字段
 */

public final class ExcerReportPresenterInjector implements MembersInjector<ExcerReportPresenter> {

    public static void injectErrorHandler(ExcerReportPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ExcerReportPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ExcerReportPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ExcerReportPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectPaperId(ExcerReportPresenter instance, String paperId) {
        instance.paperId = paperId;
    }

    public static void injectStudentId(ExcerReportPresenter instance, String studentId) {
        instance.studentId = studentId;
    }

    /**
     * This setter and the three Integer setters below it take boxed Integer arguments and perform
     * no null check of their own.
     */
    public static void injectSubjectId(ExcerReportPresenter instance, Integer subjectId) {
        instance.subjectId = subjectId;
    }

    public static void injectGradeId(ExcerReportPresenter instance, Integer gradeId) {
        instance.gradeId = gradeId;
    }

    public static void injectHomeworkType(ExcerReportPresenter instance, Integer homeworkType) {
        instance.homeworkType = homeworkType;
    }

    public static void injectClassId(ExcerReportPresenter instance, Integer classId) {
        instance.classId = classId;
    }

  /**
   * Assigns nothing; the factory relies on the static setters instead.
   */
  @Override
  public void injectMembers(ExcerReportPresenter instance) {
    // Do nothing.
  }
}
