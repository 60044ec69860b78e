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

    private final Provider<CardView> cardRepository;

    private final Provider<CardModel> cardModel;

    private final Provider<String> cardTitle;

    private final Provider<String> cardNumber;

    /**
     * status, pageCount and difficulty share Integer, and the two String sources share String, so
     * swaps among them compile.
     */
    private final Provider<Long> timestamp;

    private final Provider<Integer> status;

    private final Provider<Integer> pageCount;

    private final Provider<Integer> difficulty;

    /**
     * Stores sources only. None is read before get().
     */
    public CardPresenterFactory(Provider<CardModel> cardModel, Provider<CardView> cardRepository,
                                Provider<RxErrorHandler> errorHandler,
                                Provider<Application> application,
                                Provider<ImageLoader> imageLoader,
                                Provider<AppManager> appManager,
                                Provider<String> cardTitle,
                                Provider<String> cardNumber,
                                Provider<Long> timestamp,
                                Provider<Integer> status,
                                Provider<Integer> pageCount,
                                Provider<Integer> difficulty) {
        this.cardModel = cardModel;
        this.cardRepository = cardRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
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
        CardPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        CardPresenterInjector.injectAppManager(presenter, appManager.get());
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
    public static CardPresenterFactory create(Provider<CardModel> cardModel, Provider<CardView> cardRepository,
                                              Provider<RxErrorHandler> errorHandler,
                                              Provider<Application> application,
                                              Provider<ImageLoader> imageLoader,
                                              Provider<AppManager> appManager,
                                              Provider<String> cardTitle,
                                              Provider<String> cardNumber,
                                              Provider<Long> timestamp,
                                              Provider<Integer> status,
                                              Provider<Integer> pageCount,
                                              Provider<Integer> difficulty) {
        return new CardPresenterFactory(cardModel, cardRepository, errorHandler, application, imageLoader, appManager,
                cardTitle, cardNumber, timestamp, status, pageCount, difficulty);
    }

}
