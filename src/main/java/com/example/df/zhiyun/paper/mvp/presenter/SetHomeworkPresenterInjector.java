/*
 * Holds eleven static setters that SetHomeworkPresenterFactory.get() calls right after
 * constructing a SetHomeworkPresenter: four for framework objects, then studentHomeWorkId, type,
 * gradeId, subjectId, classId, groupId and paperId. Each is a single assignment that checks
 * nothing, so a second call overwrites the first.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 SetHomeworkPresenter 注入字段
 */

public final class SetHomeworkPresenterInjector implements MembersInjector<SetHomeworkPresenter> {

    public static void injectErrorHandler(SetHomeworkPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SetHomeworkPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SetHomeworkPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SetHomeworkPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectStudentHomeWorkId(SetHomeworkPresenter instance, String studentHomeWorkId) {
        instance.studentHomeWorkId = studentHomeWorkId;
    }

    /**
     * The setters from type through groupId take boxed Integer arguments and perform no null check
     * of their own.
     */
    public static void injectType(SetHomeworkPresenter instance, Integer type) {
        instance.type = type;
    }

    public static void injectGradeId(SetHomeworkPresenter instance, Integer gradeId) {
        instance.gradeId = gradeId;
    }

    public static void injectSubjectId(SetHomeworkPresenter instance, Integer subjectId) {
        instance.subjectId = subjectId;
    }

    public static void injectClassId(SetHomeworkPresenter instance, Integer classId) {
        instance.classId = classId;
    }

    public static void injectGroupId(SetHomeworkPresenter instance, Integer groupId) {
        instance.groupId = groupId;
    }

    /**
     * The second String setter; the factory calls it last, after groupId.
     */
    public static void injectPaperId(SetHomeworkPresenter instance, String paperId) {
        instance.paperId = paperId;
    }

  /**
   * Assigns nothing; the factory writes every field through the static setters instead.
   */
  @Override
  public void injectMembers(SetHomeworkPresenter instance) {
    // Do nothing.
  }
}
