/*
 * Static setters, one per injectable presenter field, that PreviewHomeworkPresenterFactory calls
 * in turn after constructing a PreviewHomeworkPresenter. Each writes its field directly, so those
 * fields must stay non-private and in this package.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewHomeworkPresenterMembersInjector implements MembersInjector<PreviewHomeworkPresenter> {
  public static void injectErrorHandler(PreviewHomeworkPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewHomeworkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewHomeworkPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewHomeworkPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets only the starting teachId; the presenter overwrites it when a loaded set has questions or
   * when a set is fetched by id.
   */
  public static void injectTeachId(PreviewHomeworkPresenter instance, String teachId) {
    instance.teachId = teachId;
  }

  /**
   * A null or empty value here is what makes loadHomework use the filters instead of fetching by
   * id.
   */
  public static void injectHomeworkSetId(PreviewHomeworkPresenter instance, String homeworkSetId) {
    instance.homeworkSetId = homeworkSetId;
  }

  public static void injectQuestionType(PreviewHomeworkPresenter instance, String questionType) {
    instance.questionType = questionType;
  }

  public static void injectQuestionSource(PreviewHomeworkPresenter instance, String questionSource) {
    instance.questionSource = questionSource;
  }

  /**
   * Stores null as is; loadHomework unboxes gradeLevel when homeworkSetId is empty and examType is
   * -1.
   */
  public static void injectGradeLevel(PreviewHomeworkPresenter instance, Integer gradeLevel) {
    instance.gradeLevel = gradeLevel;
  }

  public static void injectChapterIndex(PreviewHomeworkPresenter instance, Integer chapterIndex) {
    instance.chapterIndex = chapterIndex;
  }

  public static void injectSubjectId(PreviewHomeworkPresenter instance, Integer subjectId) {
    instance.subjectId = subjectId;
  }

  /**
   * Stores null as is, but loadHomework unboxes examType whenever homeworkSetId is empty, so it
   * must be set on that path.
   */
  public static void injectExamType(PreviewHomeworkPresenter instance, Integer examType) {
    instance.examType = examType;
  }

  public static void injectPageIndex(PreviewHomeworkPresenter instance, Integer pageIndex) {
    instance.pageIndex = pageIndex;
  }

  /**
   * Writes no field, so only the static setters fill a presenter.
   */
  @Override
  public void injectMembers(PreviewHomeworkPresenter instance) {
    // Do nothing.
  }
}
