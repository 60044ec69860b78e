package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.mvp.contract3.FileDownloadModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 HWsepPresenter 并注入其字段
 */
public final class HWsepPresenterFactory implements b_2<HWsepPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<AnswerSheetView> repository;

    private final a_2<FileDownloadModel> model;

    /**
     * Sources are only stored here. None is read until get(), so a source may still be unset when
     * the factory is built.
     */
    public HWsepPresenterFactory(a_2<FileDownloadModel> model, a_2<AnswerSheetView> repository,
                                 a_2<RxErrorHandler> errorHandler,
                                 a_2<Application> application,
                                 a_2<c_2> appManager,
                                 a_2<f_2> cache) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
    }

    /**
     * Every call builds a new presenter and reads each source again. Nothing is cached between
     * calls.
     */
    @Override
    public HWsepPresenter get() {
        // Model and view go through the constructor. The remaining fields stay unset until the
        // calls below run, so the constructor cannot use them.
        HWsepPresenter presenter = new HWsepPresenter(model.get(), repository.get());
        HWsepPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        HWsepPresenterInjector.injectApplication(presenter, application.get());
        HWsepPresenterInjector.injectAppManager(presenter, appManager.get());
        HWsepPresenterInjector.injectCache(presenter, cache.get());
        return presenter;
    }

    public static HWsepPresenterFactory create(a_2<FileDownloadModel> model, a_2<AnswerSheetView> repository,
                                               a_2<RxErrorHandler> errorHandler,
                                               a_2<Application> application,
                                               a_2<c_2> appManager,
                                               a_2<f_2> cache) {
        return new HWsepPresenterFactory(model, repository, errorHandler, application, appManager, cache);
    }

}
