package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.core.mvp.contract.CardModel;
import com.example.df.zhiyun.core.mvp.contract.CardView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 CardPresenter 并注入其字段
 */

public final class CardPresenterFactory implements b_2<CardPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<CardView> cardRepository;

    private final a_2<CardModel> cardModel;

    private final a_2<String> cardTitle;

    private final a_2<String> cardNumber;

    /**
     * status, pageCount and difficulty share Integer, and the two String sources share String, so
     * swaps among them compile.
     */
    private final a_2<Long> timestamp;

    private final a_2<Integer> status;

    private final a_2<Integer> pageCount;

    private final a_2<Integer> difficulty;

    /**
     * Stores sources only. None is read before get().
     */
    public CardPresenterFactory(a_2<CardModel> cardModel, a_2<CardView> cardRepository,
                                a_2<RxErrorHandler> errorHandler,
                                a_2<Application> application,
                                a_2<c_2> appManager,
                                a_2<f_2> cache,
                                a_2<String> cardTitle,
                                a_2<String> cardNumber,
                                a_2<Long> timestamp,
                                a_2<Integer> status,
                                a_2<Integer> pageCount,
                                a_2<Integer> difficulty) {
        this.cardModel = cardModel;
        this.cardRepository = cardRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
        this.cardTitle = cardTitle;
        this.cardNumber = cardNumber;
        this.timestamp = timestamp;
        this.status = status;
        this.pageCount = pageCount;
        this.difficulty = difficulty;
    }

    /**
     * New presenter on every call. Each of the twelve sources is read again.
     */
    @Override
    public CardPresenter get() {
        // The six extra values are written after construction and are unset inside the
        // constructor.
        CardPresenter presenter = new CardPresenter(cardModel.get(), cardRepository.get());
        CardPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        CardPresenterInjector.injectApplication(presenter, application.get());
        CardPresenterInjector.injectAppManager(presenter, appManager.get());
        CardPresenterInjector.injectCache(presenter, cache.get());
        // Values land under the presenter's names: cardTitle in paperId, cardNumber in studentId,
        // timestamp in elapsedSeconds, status in subjectId, pageCount in gradeId, difficulty in
        // homeworkType.
        CardPresenterInjector.injectCardTitle(presenter, cardTitle.get());
        CardPresenterInjector.injectCardNumber(presenter, cardNumber.get());
        CardPresenterInjector.injectTimestamp(presenter, timestamp.get());
        CardPresenterInjector.injectStatus(presenter, status.get());
        CardPresenterInjector.injectPageCount(presenter, pageCount.get());
        CardPresenterInjector.injectDifficulty(presenter, difficulty.get());
        return presenter;
    }

    /**
     * Arguments follow the constructor order exactly: model first, then view.
     */
    public static CardPresenterFactory create(a_2<CardModel> cardModel, a_2<CardView> cardRepository,
                                              a_2<RxErrorHandler> errorHandler,
                                              a_2<Application> application,
                                              a_2<c_2> appManager,
                                              a_2<f_2> cache,
                                              a_2<String> cardTitle,
                                              a_2<String> cardNumber,
                                              a_2<Long> timestamp,
                                              a_2<Integer> status,
                                              a_2<Integer> pageCount,
                                              a_2<Integer> difficulty) {
        return new CardPresenterFactory(cardModel, cardRepository, errorHandler, application, appManager, cache,
                cardTitle, cardNumber, timestamp, status, pageCount, difficulty);
    }

}
