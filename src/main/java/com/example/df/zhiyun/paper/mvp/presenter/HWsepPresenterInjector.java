package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 HWsepPresenter 注入字段
 */
public final class HWsepPresenterInjector implements b_2<HWsepPresenter> {

    /**
     * Fields are written directly, so the presenter fields must be at least package-private; this
     * class shares their package.
     */
    public static void injectErrorHandler(HWsepPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HWsepPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The c_2 value is written to imageLoader.
     */
    public static void injectAppManager(HWsepPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCache(HWsepPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
