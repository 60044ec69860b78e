package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract3.CardSubmitModel;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 AnswerReportPresenter 并注入其字段
 */

public final class AnswerReportPresenterFactory implements b_2<AnswerReportPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<CardSubmitView> answerRepository;

    private final a_2<CardSubmitModel> answerModel;

    /**
     * paperId and studentId are both String sources. Swapping them in create() compiles and
     * silently crosses the values.
     */
    private final a_2<String> paperId;

    private final a_2<String> studentId;

    public AnswerReportPresenterFactory(a_2<CardSubmitModel> answerModel, a_2<CardSubmitView> answerRepository,
                                        a_2<RxErrorHandler> errorHandler,
                                        a_2<Application> application,
                                        a_2<c_2> appManager,
                                        a_2<f_2> cache,
                                        a_2<String> paperId,
                                        a_2<String> studentId) {
        this.answerModel = answerModel;
        this.answerRepository = answerRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
        this.paperId = paperId;
        this.studentId = studentId;
    }

    /**
     * A new presenter per call. Each source is read again, so two calls may get different ids.
     */
    @Override
    public AnswerReportPresenter get() {
        // The constructor gets only model and view. The ids are written afterwards, so the
        // constructor must not rely on them.
        AnswerReportPresenter presenter = new AnswerReportPresenter(answerModel.get(), answerRepository.get());
        AnswerReportPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        AnswerReportPresenterInjector.injectApplication(presenter, application.get());
        AnswerReportPresenterInjector.injectAppManager(presenter, appManager.get());
        AnswerReportPresenterInjector.injectCache(presenter, cache.get());
        // paperId is stored in homeworkId and studentId in classId, so the presenter reads them
        // under those names.
        AnswerReportPresenterInjector.injectPaperId(presenter, paperId.get());
        AnswerReportPresenterInjector.injectStudentId(presenter, studentId.get());
        return presenter;
    }

    /**
     * Same argument order as the constructor: model first, view second.
     */
    public static AnswerReportPresenterFactory create(a_2<CardSubmitModel> answerModel,
                                                      a_2<CardSubmitView> answerRepository,
                                                      a_2<RxErrorHandler> errorHandler,
                                                      a_2<Application> application,
                                                      a_2<c_2> appManager,
                                                      a_2<f_2> cache,
                                                      a_2<String> paperId,
                                                      a_2<String> studentId) {
        return new AnswerReportPresenterFactory(answerModel, answerRepository, errorHandler,
                application, appManager, cache, paperId, studentId);
    }

}
