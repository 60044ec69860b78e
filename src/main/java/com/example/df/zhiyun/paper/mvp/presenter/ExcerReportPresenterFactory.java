package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.core.mvp.contract.ExcerReportModel;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 ExcerReportPresenter 并注入其字段
 */

public final class ExcerReportPresenterFactory implements Factory<ExcerReportPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    private final Provider<ExcerReportView> excerRepository;

    private final Provider<ExcerReportModel> excerModel;

    private final Provider<String> excerTitle;

    private final Provider<String> excerCode;

    private final Provider<Integer> wordCount;

    private final Provider<Integer> pageNumber;

    /**
     * There are four Integer and two String sources. A swap among same-typed ones in the
     * constructor or create() compiles and mixes values silently.
     */
    private final Provider<Integer> length;

    private final Provider<Integer> level;

    /**
     * Stores sources only. Nothing is read before get().
     */
    public ExcerReportPresenterFactory(Provider<ExcerReportModel> excerModel, Provider<ExcerReportView> excerRepository,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> application,
                                       Provider<ImageLoader> imageLoader,
                                       Provider<AppManager> appManager,
                                       Provider<String> excerTitle,
                                       Provider<String> excerCode,
                                       Provider<Integer> wordCount,
                                       Provider<Integer> pageNumber,
                                       Provider<Integer> length,
                                       Provider<Integer> level) {
        this.excerModel = excerModel;
        this.excerRepository = excerRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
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
        ExcerReportPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        ExcerReportPresenterInjector.injectAppManager(presenter, appManager.get());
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
    public static ExcerReportPresenterFactory create(Provider<ExcerReportModel> excerModel,
                                                     Provider<ExcerReportView> excerRepository,
                                                     Provider<RxErrorHandler> errorHandler,
                                                     Provider<Application> application,
                                                     Provider<ImageLoader> imageLoader,
                                                     Provider<AppManager> appManager,
                                                     Provider<String> excerTitle,
                                                     Provider<String> excerCode,
                                                     Provider<Integer> wordCount,
                                                     Provider<Integer> pageNumber,
                                                     Provider<Integer> length,
                                                     Provider<Integer> level) {
        return new ExcerReportPresenterFactory(excerModel, excerRepository, errorHandler,
                application, imageLoader, appManager, excerTitle, excerCode, wordCount, pageNumber, length, level);
    }

}
