/*
 * Creates a CardSubmitPresenter for each get() call from seven stored Provider sources. The model
 * and view sources feed the constructor, and the error handler, application, image loader, app
 * manager and homeworkId are then written through CardSubmitPresenterInjector. No value is checked
 * before it reaches its setter.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.core.mvp.contract.CardSubmissionModel;
import com.example.df.zhiyun.core.mvp.contract.CardSubmissionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 CardSubmitPresenter 并注入其字段
 */

public final class CardSubmitPresenterFactory implements Factory<CardSubmitPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Despite its name, this source provides the CardSubmissionView, which becomes the presenter
     * constructor's second argument.
     */
    private final Provider<CardSubmissionView> submitRepository;

    private final Provider<CardSubmissionModel> submitModel;

    /**
     * The only Provider<String> here, so unlike factories that hold several String ids, it has no
     * same-typed sibling it could be swapped with.
     */
    private final Provider<String> homeworkId;

    /**
     * Stores sources only. The homeworkId source is not read until get().
     */
    public CardSubmitPresenterFactory(Provider<CardSubmissionModel> submitModel, Provider<CardSubmissionView> submitRepository,
                                      Provider<RxErrorHandler> errorHandler,
                                      Provider<Application> application,
                                      Provider<ImageLoader> imageLoader,
                                      Provider<AppManager> appManager,
                                      Provider<String> homeworkId) {
        // Each source must be non-null for get() to succeed, because get() calls every one of them
        // without a check.
        this.submitModel = submitModel;
        this.submitRepository = submitRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.homeworkId = homeworkId;
    }

    /**
     * Returns a new presenter per call, reading every source again, so each presenter gets
     * whatever the homeworkId source returns at that moment.
     */
    @Override
    public CardSubmitPresenter get() {
        // homeworkId is written after construction, so the constructor sees it unset.
        CardSubmitPresenter presenter = new CardSubmitPresenter(submitModel.get(), submitRepository.get());
        // The four framework values are set before homeworkId; if any provider throws, the
        // exception leaves get() and no presenter is returned.
        CardSubmitPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        CardSubmitPresenterInjector.injectApplication(presenter, application.get());
        CardSubmitPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        CardSubmitPresenterInjector.injectAppManager(presenter, appManager.get());
        CardSubmitPresenterInjector.injectHomeworkId(presenter, homeworkId.get());
        return presenter;
    }

    /**
     * Argument order must match the constructor: model, view, then the shared values, with
     * homeworkId last.
     */
    public static CardSubmitPresenterFactory create(Provider<CardSubmissionModel> submitModel, Provider<CardSubmissionView> submitRepository,
                                                    Provider<RxErrorHandler> errorHandler,
                                                    Provider<Application> application,
                                                    Provider<ImageLoader> imageLoader,
                                                    Provider<AppManager> appManager,
                                                    Provider<String> homeworkId) {
        // Passes the seven sources straight through; no validation happens at this point.
        return new CardSubmitPresenterFactory(submitModel, submitRepository, errorHandler, application, imageLoader, appManager, homeworkId);
    }

}
