package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 HWsmpPresenter 注入字段
 */
public final class HWsmpPresenterInjector implements b_2<HWsmpPresenter> {

    /**
     * Each method writes one field directly, so these fields must be visible within this package.
     */
    public static void injectErrorHandler(HWsmpPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HWsmpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(HWsmpPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCache(HWsmpPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }

    /**
     * The adapter is stored as the raw BaseQuickAdapter type, so no item type is checked here.
     */
    public static void injectAdapter(HWsmpPresenter instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }
}
