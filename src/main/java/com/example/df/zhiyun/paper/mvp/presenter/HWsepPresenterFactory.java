/*
 * Creates an HWsepPresenter on each get() call from six stored Provider sources. The
 * FileDownloadModel and AnswerSheetView values go into the constructor, and the error handler,
 * application, image loader and app manager are then set through HWsepPresenterInjector. Unlike
 * the other presenter factories in this package, it carries no id or adapter source.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.mvp.contract3.FileDownloadModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 HWsepPresenter 并注入其字段
 */
public final class HWsepPresenterFactory implements Factory<HWsepPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Called repository, but it yields the AnswerSheetView that is passed as the constructor's
     * second argument.
     */
    private final Provider<AnswerSheetView> repository;

    private final Provider<FileDownloadModel> model;

    public HWsepPresenterFactory(Provider<FileDownloadModel> model, Provider<AnswerSheetView> repository,
                                 Provider<RxErrorHandler> errorHandler,
                                 Provider<Application> application,
                                 Provider<ImageLoader> imageLoader,
                                 Provider<AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public HWsepPresenter get() {
        // The constructor receives only the model and the view; the four framework fields are
        // still unset while it runs.
        HWsepPresenter presenter = new HWsepPresenter(model.get(), repository.get());
        HWsepPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        HWsepPresenterInjector.injectApplication(presenter, application.get());
        HWsepPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        HWsepPresenterInjector.injectAppManager(presenter, appManager.get());
        return presenter;
    }

    /**
     * Forwards the six sources in constructor order; a null source fails only when get() calls it.
     */
    public static HWsepPresenterFactory create(Provider<FileDownloadModel> model, Provider<AnswerSheetView> repository,
                                               Provider<RxErrorHandler> errorHandler,
                                               Provider<Application> application,
                                               Provider<ImageLoader> imageLoader,
                                               Provider<AppManager> appManager) {
        return new HWsepPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
