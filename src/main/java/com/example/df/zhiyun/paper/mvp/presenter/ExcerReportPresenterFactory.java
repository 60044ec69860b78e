package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.core.mvp.contract.ExcerReportModel;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 ExcerReportPresenter 并注入其字段
 */

public final class ExcerReportPresenterFactory implements b_2<ExcerReportPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<ExcerReportView> excerRepository;

    private final a_2<ExcerReportModel> excerModel;

    private final a_2<String> excerTitle;

    private final a_2<String> excerCode;

    private final a_2<Integer> wordCount;

    private final a_2<Integer> pageNumber;

    /**
     * There are four Integer and two String sources. A swap among same-typed ones in the
     * constructor or create() compiles and mixes values silently.
     */
    private final a_2<Integer> length;

    private final a_2<Integer> level;

    /**
     * Stores sources only. Nothing is read before get().
     */
    public ExcerReportPresenterFactory(a_2<ExcerReportModel> excerModel, a_2<ExcerReportView> excerRepository,
                                       a_2<RxErrorHandler> errorHandler,
                                       a_2<Application> application,
                                       a_2<c_2> appManager,
                                       a_2<f_2> cache,
                                       a_2<String> excerTitle,
                                       a_2<String> excerCode,
                                       a_2<Integer> wordCount,
                                       a_2<Integer> pageNumber,
                                       a_2<Integer> length,
                                       a_2<Integer> level) {
        this.excerModel = excerModel;
        this.excerRepository = excerRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
        this.excerTitle = excerTitle;
        this.excerCode = excerCode;
        this.wordCount = wordCount;
        this.pageNumber = pageNumber;
        this.length = length;
        this.level = level;
    }

    /**
     * A new presenter per call. All twelve sources are read again.
     */
    @Override
    public ExcerReportPresenter get() {
        // The six extra values are set after construction, so the constructor sees them unset.
        ExcerReportPresenter presenter = new ExcerReportPresenter(excerModel.get(), excerRepository.get());
        ExcerReportPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        ExcerReportPresenterInjector.injectApplication(presenter, application.get());
        ExcerReportPresenterInjector.injectAppManager(presenter, appManager.get());
        ExcerReportPresenterInjector.injectCache(presenter, cache.get());
        // Values land under the presenter's names: excerTitle in paperId, excerCode in studentId,
        // wordCount in subjectId, pageNumber in gradeId, length in homeworkType, level in classId.
        ExcerReportPresenterInjector.injectExcerTitle(presenter, excerTitle.get());
        ExcerReportPresenterInjector.injectExcerCode(presenter, excerCode.get());
        // Integer values pass through boxed, so a null from a source reaches the field unchanged.
        ExcerReportPresenterInjector.injectWordCount(presenter, wordCount.get());
        ExcerReportPresenterInjector.injectPageNumber(presenter, pageNumber.get());
        ExcerReportPresenterInjector.injectLength(presenter, length.get());
        ExcerReportPresenterInjector.injectLevel(presenter, level.get());
        return presenter;
    }

    /**
     * Argument order mirrors the constructor: model, view, the four shared values, then the six
     * extras.
     */
    public static ExcerReportPresenterFactory create(a_2<ExcerReportModel> excerModel,
                                                     a_2<ExcerReportView> excerRepository,
                                                     a_2<RxErrorHandler> errorHandler,
                                                     a_2<Application> application,
                                                     a_2<c_2> appManager,
                                                     a_2<f_2> cache,
                                                     a_2<String> excerTitle,
                                                     a_2<String> excerCode,
                                                     a_2<Integer> wordCount,
                                                     a_2<Integer> pageNumber,
                                                     a_2<Integer> length,
                                                     a_2<Integer> level) {
        return new ExcerReportPresenterFactory(excerModel, excerRepository, errorHandler,
                application, appManager, cache, excerTitle, excerCode, wordCount, pageNumber, length, level);
    }

}
