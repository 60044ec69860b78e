package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 AnswerReportPresenter 注入字段
 */

public final class AnswerReportPresenterInjector implements b_2<AnswerReportPresenter> {

    /**
     * Fields are written directly, so they must be reachable from this package.
     */
    public static void injectErrorHandler(AnswerReportPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AnswerReportPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(AnswerReportPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCache(AnswerReportPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * Writes homeworkId. Callers going through injectPaperId set homeworkId.
     */
    public static void injectPaperId(AnswerReportPresenter instance, String paperId) {
        instance.homeworkId = paperId;
    }

    /**
     * Likewise, the studentId value lands in classId.
     */
    public static void injectStudentId(AnswerReportPresenter instance, String studentId) {
        instance.classId = studentId;
    }

}
