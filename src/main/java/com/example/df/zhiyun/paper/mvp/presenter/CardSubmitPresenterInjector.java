package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 CardSubmitPresenter 注入字段
 */

public final class CardSubmitPresenterInjector implements b_2<CardSubmitPresenter> {

    /**
     * Fields are assigned directly, which requires them to be reachable from this package.
     */
    public static void injectErrorHandler(CardSubmitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(CardSubmitPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(CardSubmitPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCache(CardSubmitPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * The token is written to homeworkId. No other field receives it.
     */
    public static void injectToken(CardSubmitPresenter instance, String token) {
        instance.homeworkId = token;
    }

}
