/*
 * Builds HWsmpPresenter instances on demand: get() reads the ReservedModel and ReservedView
 * sources for the constructor, then sets the four framework values and a BaseQuickAdapter through
 * HWsmpPresenterInjector. Each call reads all seven sources again, so whether presenters share one
 * adapter depends on what the adapter source returns.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.ReservedModel;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 HWsmpPresenter 并注入其字段
 */
public final class HWsmpPresenterFactory implements Factory<HWsmpPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Despite its name, this source supplies the ReservedView, the presenter constructor's second
     * argument.
     */
    private final Provider<ReservedView> repository;

    private final Provider<ReservedModel> model;

    /**
     * Uses the raw BaseQuickAdapter type, so any adapter subclass is accepted here without a
     * generic type check.
     */
    private final Provider<BaseQuickAdapter> adapter;

    public HWsmpPresenterFactory(Provider<ReservedModel> model, Provider<ReservedView> repository,
                                         Provider<RxErrorHandler> errorHandler,
                                         Provider<Application> application,
                                         Provider<ImageLoader> imageLoader,
                                         Provider<AppManager> appManager,
                                         Provider<BaseQuickAdapter> adapter) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.adapter = adapter;
    }

    @Override
    public HWsmpPresenter get() {
        // The adapter is injected after construction, so the presenter constructor runs without
        // it.
        HWsmpPresenter presenter = new HWsmpPresenter(model.get(), repository.get());
        HWsmpPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        HWsmpPresenterInjector.injectApplication(presenter, application.get());
        HWsmpPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        HWsmpPresenterInjector.injectAppManager(presenter, appManager.get());
        // Set last; if an earlier provider throws, the adapter source is never read.
        HWsmpPresenterInjector.injectAdapter(presenter, adapter.get());
        return presenter;
    }

    /**
     * Takes the same seven parameters in the same order as the constructor and forwards them
     * unchanged.
     */
    public static HWsmpPresenterFactory create(Provider<ReservedModel> model, Provider<ReservedView> repository,
                                               Provider<RxErrorHandler> errorHandler,
                                               Provider<Application> application,
                                               Provider<ImageLoader> imageLoader,
                                               Provider<AppManager> appManager,
                                               Provider<BaseQuickAdapter> adapter) {
        return new HWsmpPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, adapter);
    }

}
