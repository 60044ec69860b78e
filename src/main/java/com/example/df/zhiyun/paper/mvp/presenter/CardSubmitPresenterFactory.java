package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.core.mvp.contract.CardSubmissionModel;
import com.example.df.zhiyun.core.mvp.contract.CardSubmissionView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 CardSubmitPresenter 并注入其字段
 */

public final class CardSubmitPresenterFactory implements b_2<CardSubmitPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<CardSubmissionView> submitRepository;

    private final a_2<CardSubmissionModel> submitModel;

    private final a_2<String> token;

    /**
     * Stores sources only. The token source is not read until get().
     */
    public CardSubmitPresenterFactory(a_2<CardSubmissionModel> submitModel, a_2<CardSubmissionView> submitRepository,
                                      a_2<RxErrorHandler> errorHandler,
                                      a_2<Application> application,
                                      a_2<c_2> appManager,
                                      a_2<f_2> cache,
                                      a_2<String> token) {
        this.submitModel = submitModel;
        this.submitRepository = submitRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
        this.token = token;
    }

    /**
     * Returns a new presenter per call, reading every source again, so each presenter gets
     * whatever the token source returns at that moment.
     */
    @Override
    public CardSubmitPresenter get() {
        // The token is written after construction, so the constructor sees it unset.
        CardSubmitPresenter presenter = new CardSubmitPresenter(submitModel.get(), submitRepository.get());
        CardSubmitPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        CardSubmitPresenterInjector.injectApplication(presenter, application.get());
        CardSubmitPresenterInjector.injectAppManager(presenter, appManager.get());
        CardSubmitPresenterInjector.injectCache(presenter, cache.get());
        // The token value is stored in the presenter's homeworkId field.
        CardSubmitPresenterInjector.injectToken(presenter, token.get());
        return presenter;
    }

    /**
     * Argument order must match the constructor: model, view, then the shared values, with token
     * last.
     */
    public static CardSubmitPresenterFactory create(a_2<CardSubmissionModel> submitModel, a_2<CardSubmissionView> submitRepository,
                                                    a_2<RxErrorHandler> errorHandler,
                                                    a_2<Application> application,
                                                    a_2<c_2> appManager,
                                                    a_2<f_2> cache,
                                                    a_2<String> token) {
        return new CardSubmitPresenterFactory(submitModel, submitRepository, errorHandler, application, appManager, cache, token);
    }

}
