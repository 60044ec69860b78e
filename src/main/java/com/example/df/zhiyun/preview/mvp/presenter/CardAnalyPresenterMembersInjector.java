/*
 * Static setters that copy framework services and query values into CardAnalyPresenter's fields.
 * Each method writes the field of the same name without checking it, and injectMembers does
 * nothing, so fields are set only by calling these methods.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field writes for CardAnalyPresenter: paperId is the teach system id sent, subjectCode the paper
 * id sent, userId the student, stage the type, classId the group, grade the count.
 */
public final class CardAnalyPresenterMembersInjector implements MembersInjector<CardAnalyPresenter> {
    public static void injectErrorHandler(CardAnalyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CardAnalyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CardAnalyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CardAnalyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The three strings are stored as given; empty or null values pass through unchanged.
     */
    public static void injectPaperId(CardAnalyPresenter instance, String paperId) {
        instance.paperId = paperId;
    }

    public static void injectSubjectCode(CardAnalyPresenter instance, String subjectCode) {
        instance.subjectCode = subjectCode;
    }

    public static void injectUserId(CardAnalyPresenter instance, String userId) {
        instance.userId = userId;
    }

    /**
     * A boxed Integer, so a null argument is stored as null rather than rejected, and unboxing it
     * later would throw NullPointerException; the same holds for stage, classId and grade.
     */
    public static void injectSubjectId(CardAnalyPresenter instance, Integer subjectId) {
        instance.subjectId = subjectId;
    }

    public static void injectStage(CardAnalyPresenter instance, Integer stage) {
        instance.stage = stage;
    }

    public static void injectClassId(CardAnalyPresenter instance, Integer classId) {
        instance.classId = classId;
    }

    public static void injectGrade(CardAnalyPresenter instance, Integer grade) {
        instance.grade = grade;
    }

    /**
     * Empty, so injecting through this interface leaves every field untouched.
     */
    @Override
    public void injectMembers(CardAnalyPresenter instance) {
        // Do nothing.
    }
}
