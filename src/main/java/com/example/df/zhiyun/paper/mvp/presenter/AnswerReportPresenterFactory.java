/*
 * Builds an AnswerReportPresenter on demand for Dagger: the constructor and create() only store
 * eight Provider sources, and each get() call reads all of them. The model and view values go into
 * the presenter's constructor, and the other six values are then written through the static
 * setters of AnswerReportPresenterInjector. Every get() reads every source again and returns a
 * fresh presenter, so nothing is cached between calls.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.CardSubmitModel;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 AnswerReportPresenter 并注入其字段
 */

public final class AnswerReportPresenterFactory implements Factory<AnswerReportPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Despite its name, this source yields the CardSubmitView, which get() passes to the presenter
     * constructor as its second argument, after the model.
     */
    private final Provider<CardSubmitView> answerRepository;

    private final Provider<CardSubmitModel> answerModel;

    /**
     * homeworkId and classId are both String sources. Swapping them in create() compiles and
     * silently crosses the values.
     */
    private final Provider<String> homeworkId;

    private final Provider<String> classId;

    /**
     * Parameters are not in field declaration order: model and view come first, then the four
     * framework sources, then the two String sources.
     */
    public AnswerReportPresenterFactory(Provider<CardSubmitModel> answerModel, Provider<CardSubmitView> answerRepository,
                                        Provider<RxErrorHandler> errorHandler,
                                        Provider<Application> application,
                                        Provider<ImageLoader> imageLoader,
                                        Provider<AppManager> appManager,
                                        Provider<String> homeworkId,
                                        Provider<String> classId) {
        this.answerModel = answerModel;
        this.answerRepository = answerRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.homeworkId = homeworkId;
        this.classId = classId;
    }

    @Override
    public AnswerReportPresenter get() {
        // The presenter is built before any setter runs, so its constructor cannot rely on the
        // error handler, application, image loader, app manager or either id.
        AnswerReportPresenter presenter = new AnswerReportPresenter(answerModel.get(), answerRepository.get());
        // If any provider throws from here down, the exception leaves get() and the half-filled
        // presenter is never returned.
        AnswerReportPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        AnswerReportPresenterInjector.injectApplication(presenter, application.get());
        AnswerReportPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        AnswerReportPresenterInjector.injectAppManager(presenter, appManager.get());
        AnswerReportPresenterInjector.injectHomeworkId(presenter, homeworkId.get());
        AnswerReportPresenterInjector.injectClassId(presenter, classId.get());
        return presenter;
    }

    /**
     * Static twin of the constructor with the same parameter order; it adds no checks, so a null
     * source fails only when get() calls it.
     */
    public static AnswerReportPresenterFactory create(Provider<CardSubmitModel> answerModel,
                                                      Provider<CardSubmitView> answerRepository,
                                                      Provider<RxErrorHandler> errorHandler,
                                                      Provider<Application> application,
                                                      Provider<ImageLoader> imageLoader,
                                                      Provider<AppManager> appManager,
                                                      Provider<String> homeworkId,
                                                      Provider<String> classId) {
        return new AnswerReportPresenterFactory(answerModel, answerRepository, errorHandler,
                application, imageLoader, appManager, homeworkId, classId);
    }

}
