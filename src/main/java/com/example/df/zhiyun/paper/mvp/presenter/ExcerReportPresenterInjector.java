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

    /**
     * Fields are written directly and need package visibility. Each method sets exactly one field.
     */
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

    /**
     * Setter names follow the factory, while fields follow the presenter, so excerTitle fills
     * paperId and excerCode fills studentId.
     */
    public static void injectExcerTitle(ExcerReportPresenter instance, String excerTitle) {
        instance.paperId = excerTitle;
    }

    public static void injectExcerCode(ExcerReportPresenter instance, String excerCode) {
        instance.studentId = excerCode;
    }

    public static void injectWordCount(ExcerReportPresenter instance, Integer wordCount) {
        instance.subjectId = wordCount;
    }

    public static void injectPageNumber(ExcerReportPresenter instance, Integer pageNumber) {
        instance.gradeId = pageNumber;
    }

    /**
     * length is written to homeworkType, and level to classId.
     */
    public static void injectLength(ExcerReportPresenter instance, Integer length) {
        instance.homeworkType = length;
    }

    public static void injectLevel(ExcerReportPresenter instance, Integer level) {
        instance.classId = level;
    }

  @Override
  public void injectMembers(ExcerReportPresenter instance) {
    // Do nothing.
  }
}
