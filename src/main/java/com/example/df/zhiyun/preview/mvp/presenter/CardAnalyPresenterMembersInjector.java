package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field writes for CardAnalyPresenter, under the factory's source names: cardKey = paperId (the
 * teach system id sent), cardSource = subjectCode (the paper id sent), cardName = userId (the
 * student), cardLevel = subjectId, cardIndex = stage (the type), cardGroup = classId (the group),
 * cardCount = grade (the count).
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

    public static void injectCardKey(CardAnalyPresenter instance, String value) {
        instance.paperId = value;
    }

    public static void injectCardSource(CardAnalyPresenter instance, String value) {
        instance.subjectCode = value;
    }

    public static void injectCardName(CardAnalyPresenter instance, String value) {
        instance.userId = value;
    }

    public static void injectCardLevel(CardAnalyPresenter instance, Integer value) {
        instance.subjectId = value;
    }

    public static void injectCardIndex(CardAnalyPresenter instance, Integer value) {
        instance.stage = value;
    }

    public static void injectCardGroup(CardAnalyPresenter instance, Integer value) {
        instance.classId = value;
    }

    public static void injectCardCount(CardAnalyPresenter instance, Integer value) {
        instance.grade = value;
    }

    @Override
    public void injectMembers(CardAnalyPresenter instance) {
        // Do nothing.
    }
}
