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

    /**
     * Each method writes one field directly, so the presenter fields need package visibility.
     */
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

    /**
     * The field written is paperId. Callers of injectCardTitle set that field.
     */
    public static void injectCardTitle(CardPresenter instance, String cardTitle) {
        instance.paperId = cardTitle;
    }

    public static void injectCardNumber(CardPresenter instance, String cardNumber) {
        instance.studentId = cardNumber;
    }

    /**
     * The Long is assigned as is. A null stays null unless elapsedSeconds is a primitive long, in
     * which case the assignment throws NullPointerException.
     */
    public static void injectTimestamp(CardPresenter instance, Long timestamp) {
        instance.elapsedSeconds = timestamp;
    }

    public static void injectStatus(CardPresenter instance, Integer status) {
        instance.subjectId = status;
    }

    public static void injectPageCount(CardPresenter instance, Integer pageCount) {
        instance.gradeId = pageCount;
    }

    public static void injectDifficulty(CardPresenter instance, Integer difficulty) {
        instance.homeworkType = difficulty;
    }

  @Override
  public void injectMembers(CardPresenter instance) {
    // Do nothing.
  }
}
