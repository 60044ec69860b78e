/*
 * Ten static setters, each writing one value straight into a ResolvePresenter field.
 * ResolvePresenter_Factory calls every one right after construction, in its own order, which
 * differs from the declaration order here. Because the setters assign fields directly, those
 * fields must be reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ResolvePresenter.
 */
public final class ResolvePresenter_MembersInjector implements MembersInjector<ResolvePresenter> {

  /**
   * Stateless; the static setters need no instance.
   */
  public ResolvePresenter_MembersInjector() {
  }

  public static void injectApplication(ResolvePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Boxed Integer field, so null is stored as is; the same holds for subjectId and gradeId.
   */
  public static void injectSortType(ResolvePresenter instance, Integer sortType) {
    instance.sortType = sortType;
  }

  public static void injectErrorHandler(ResolvePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStudentId(ResolvePresenter instance, String studentId) {
    instance.studentId = studentId;
  }

  public static void injectImageLoader(ResolvePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolvePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectSubjectId(ResolvePresenter instance, Integer subjectId) {
    instance.subjectId = subjectId;
  }

  public static void injectClassId(ResolvePresenter instance, String classId) {
    instance.classId = classId;
  }
  public static void injectGradeId(ResolvePresenter instance, Integer gradeId) {
    instance.gradeId = gradeId;
  }

  public static void injectTeachId(ResolvePresenter instance, String teachId) {
    instance.teachId = teachId;
  }

    /**
     * Sets no fields; only the static setters fill the presenter.
     */
    @Override
    public void injectMembers(ResolvePresenter instance) {
        // Do nothing.
    }
}
