/*
 * Produces CardPresenter instances: the constructor and create() store twelve Provider sources,
 * and get() reads all of them. It builds the presenter from the model and view values, then writes
 * the remaining ten values through CardPresenterInjector's static setters. Each call yields a new
 * presenter carrying whatever each source returns at that moment, and every value goes to its
 * setter unchecked.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.core.mvp.contract.CardModel;
import com.example.df.zhiyun.core.mvp.contract.CardView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 CardPresenter 并注入其字段
 */

public final class CardPresenterFactory implements Factory<CardPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Named as a repository, but it supplies the CardView, which is passed to the presenter
     * constructor second.
     */
    private final Provider<CardView> cardRepository;

    private final Provider<CardModel> cardModel;

    private final Provider<String> paperId;

    private final Provider<String> studentId;

    /**
     * Kept as a boxed Long, so get() forwards it to injectElapsedSeconds without unboxing; no
     * range or unit is enforced here.
     */
    private final Provider<Long> elapsedSeconds;

    /**
     * subjectId, gradeId and homeworkType share the type Provider<Integer>, so swapping any two in
     * the constructor or create() still compiles and crosses the values. For example, passing
     * gradeId where subjectId belongs stores the grade source in the subjectId field.
     */
    private final Provider<Integer> subjectId;

    private final Provider<Integer> gradeId;

    private final Provider<Integer> homeworkType;

    /**
     * The two String sources, paperId then studentId, sit next to each other and are just as
     * interchangeable to the compiler.
     */
    public CardPresenterFactory(Provider<CardModel> cardModel, Provider<CardView> cardRepository,
                                Provider<RxErrorHandler> errorHandler,
                                Provider<Application> application,
                                Provider<ImageLoader> imageLoader,
                                Provider<AppManager> appManager,
                                Provider<String> paperId,
                                Provider<String> studentId,
                                Provider<Long> elapsedSeconds,
                                Provider<Integer> subjectId,
                                Provider<Integer> gradeId,
                                Provider<Integer> homeworkType) {
        this.cardModel = cardModel;
        this.cardRepository = cardRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.paperId = paperId;
        this.studentId = studentId;
        this.elapsedSeconds = elapsedSeconds;
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        this.homeworkType = homeworkType;
    }

    @Override
    public CardPresenter get() {
        // Construction comes first, so the constructor sees none of the ten injected values.
        CardPresenter presenter = new CardPresenter(cardModel.get(), cardRepository.get());
        CardPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        CardPresenterInjector.injectApplication(presenter, application.get());
        CardPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        CardPresenterInjector.injectAppManager(presenter, appManager.get());
        CardPresenterInjector.injectPaperId(presenter, paperId.get());
        CardPresenterInjector.injectStudentId(presenter, studentId.get());
        // Setter calls follow field order from paperId to homeworkType; a provider that throws
        // stops get() before the later fields are written and before the presenter is returned.
        CardPresenterInjector.injectElapsedSeconds(presenter, elapsedSeconds.get());
        CardPresenterInjector.injectSubjectId(presenter, subjectId.get());
        CardPresenterInjector.injectGradeId(presenter, gradeId.get());
        CardPresenterInjector.injectHomeworkType(presenter, homeworkType.get());
        return presenter;
    }

    /**
     * Forwards its twelve arguments unchanged and in the same order to the constructor.
     */
    public static CardPresenterFactory create(Provider<CardModel> cardModel, Provider<CardView> cardRepository,
                                              Provider<RxErrorHandler> errorHandler,
                                              Provider<Application> application,
                                              Provider<ImageLoader> imageLoader,
                                              Provider<AppManager> appManager,
                                              Provider<String> paperId,
                                              Provider<String> studentId,
                                              Provider<Long> elapsedSeconds,
                                              Provider<Integer> subjectId,
                                              Provider<Integer> gradeId,
                                              Provider<Integer> homeworkType) {
        return new CardPresenterFactory(cardModel, cardRepository, errorHandler, application, imageLoader, appManager,
                paperId, studentId, elapsedSeconds, subjectId, gradeId, homeworkType);
    }

}
