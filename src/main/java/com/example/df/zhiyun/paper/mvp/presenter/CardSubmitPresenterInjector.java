/*
 * Gathers the five static setters that CardSubmitPresenterFactory.get() calls after constructing a
 * CardSubmitPresenter; each is a plain assignment to the matching presenter field, with no null
 * check.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 CardSubmitPresenter 注入字段
 */

public final class CardSubmitPresenterInjector implements MembersInjector<CardSubmitPresenter> {

    public static void injectErrorHandler(CardSubmitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CardSubmitPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(CardSubmitPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(CardSubmitPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Writes the id as given; the factory calls this last, after the four framework values.
     */
    public static void injectHomeworkId(CardSubmitPresenter instance, String homeworkId) {
        instance.homeworkId = homeworkId;
    }

  /**
   * No field is written here; values arrive only through the static setters called from the
   * factory.
   */
  @Override
  public void injectMembers(CardSubmitPresenter instance) {
    // Do nothing.
  }
}
