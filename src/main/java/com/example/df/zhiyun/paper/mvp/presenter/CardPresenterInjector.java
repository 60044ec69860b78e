/*
 * Supplies the static field setters that CardPresenterFactory.get() uses after building a
 * CardPresenter: four for framework objects, then six for the paper, student, elapsed time,
 * subject, grade and homework type values. Each setter is a single assignment with no null or
 * range check, so calling one again overwrites the earlier value.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 CardPresenter 注入字段
 */

public final class CardPresenterInjector implements MembersInjector<CardPresenter> {

    public static void injectErrorHandler(CardPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectPaperId(CardPresenter instance, String paperId) {
        instance.paperId = paperId;
    }

    public static void injectStudentId(CardPresenter instance, String studentId) {
        instance.studentId = studentId;
    }

    /**
     * Takes a boxed Long and assigns it as given, with no check of its own on the value.
     */
    public static void injectElapsedSeconds(CardPresenter instance, Long elapsedSeconds) {
        instance.elapsedSeconds = elapsedSeconds;
    }

    public static void injectSubjectId(CardPresenter instance, Integer subjectId) {
        instance.subjectId = subjectId;
    }

    public static void injectGradeId(CardPresenter instance, Integer gradeId) {
        instance.gradeId = gradeId;
    }

    public static void injectHomeworkType(CardPresenter instance, Integer homeworkType) {
        instance.homeworkType = homeworkType;
    }

  /**
   * Every field write happens through the static setters; this method takes no values and so has
   * nothing to assign.
   */
  @Override
  public void injectMembers(CardPresenter instance) {
    // Do nothing.
  }
}
