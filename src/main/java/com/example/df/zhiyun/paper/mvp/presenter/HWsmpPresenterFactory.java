package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.ReservedModel;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 HWsmpPresenter 并注入其字段
 */
public final class HWsmpPresenterFactory implements b_2<HWsmpPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<ReservedView> repository;

    private final a_2<ReservedModel> model;

    private final a_2<BaseQuickAdapter> adapter;

    /**
     * Only stores the sources. Nothing is read until get(), so construction touches neither the
     * adapter nor any other value.
     */
    public HWsmpPresenterFactory(a_2<ReservedModel> model, a_2<ReservedView> repository,
                                         a_2<RxErrorHandler> errorHandler,
                                         a_2<Application> application,
                                         a_2<c_2> appManager,
                                         a_2<f_2> cache,
                                         a_2<BaseQuickAdapter> adapter) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
        this.adapter = adapter;
    }

    /**
     * Each call returns a fresh presenter, with whatever adapter the adapter source hands out on
     * that call.
     */
    @Override
    public HWsmpPresenter get() {
        // Fields beyond model and view are set only after construction, so the constructor sees
        // the adapter and the rest as unset.
        HWsmpPresenter presenter = new HWsmpPresenter(model.get(), repository.get());
        HWsmpPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        HWsmpPresenterInjector.injectApplication(presenter, application.get());
        HWsmpPresenterInjector.injectAppManager(presenter, appManager.get());
        HWsmpPresenterInjector.injectCache(presenter, cache.get());
        HWsmpPresenterInjector.injectAdapter(presenter, adapter.get());
        return presenter;
    }

    /**
     * Argument order must match the constructor's, with model before view.
     */
    public static HWsmpPresenterFactory create(a_2<ReservedModel> model, a_2<ReservedView> repository,
                                               a_2<RxErrorHandler> errorHandler,
                                               a_2<Application> application,
                                               a_2<c_2> appManager,
                                               a_2<f_2> cache,
                                               a_2<BaseQuickAdapter> adapter) {
        return new HWsmpPresenterFactory(model, repository, errorHandler, application, appManager, cache, adapter);
    }

}
