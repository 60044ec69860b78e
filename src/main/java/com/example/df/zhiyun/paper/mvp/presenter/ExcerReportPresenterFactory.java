/*
 * Builds ExcerReportPresenter instances from twelve stored Provider sources. Each get() reads the
 * model and view sources for the constructor, then reads the other ten and hands each one to the
 * matching static setter of ExcerReportPresenterInjector, so the constructor runs before any of
 * those fields are set. Every call reads every source again and returns a new presenter, and no
 * value is checked on the way.
 */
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

    /**
     * Named excerRepository, but it yields the ExcerReportView, the presenter constructor's second
     * argument.
     */
    private final Provider<ExcerReportView> excerRepository;

    private final Provider<ExcerReportModel> excerModel;

    private final Provider<String> paperId;

    private final Provider<String> studentId;

    /**
     * subjectId, gradeId, homeworkType and classId are four Provider<Integer> sources in a row.
     * Swapping any two in create() or the constructor compiles and silently crosses the values,
     * for example gradeId and classId trading places.
     */
    private final Provider<Integer> subjectId;

    private final Provider<Integer> gradeId;

    private final Provider<Integer> homeworkType;

    /**
     * Typed Integer here, while AnswerReportPresenterFactory takes its classId as a String.
     */
    private final Provider<Integer> classId;

    /**
     * paperId and studentId are both Provider<String> and sit next to each other, so they too can
     * be swapped without a compile error.
     */
    public ExcerReportPresenterFactory(Provider<ExcerReportModel> excerModel, Provider<ExcerReportView> excerRepository,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> application,
                                       Provider<ImageLoader> imageLoader,
                                       Provider<AppManager> appManager,
                                       Provider<String> paperId,
                                       Provider<String> studentId,
                                       Provider<Integer> subjectId,
                                       Provider<Integer> gradeId,
                                       Provider<Integer> homeworkType,
                                       Provider<Integer> classId) {
        this.excerModel = excerModel;
        this.excerRepository = excerRepository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.paperId = paperId;
        this.studentId = studentId;
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        this.homeworkType = homeworkType;
        this.classId = classId;
    }

    @Override
    public ExcerReportPresenter get() {
        // The model is read before the view, matching the constructor's parameter order.
        ExcerReportPresenter presenter = new ExcerReportPresenter(excerModel.get(), excerRepository.get());
        ExcerReportPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        ExcerReportPresenterInjector.injectApplication(presenter, application.get());
        ExcerReportPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        ExcerReportPresenterInjector.injectAppManager(presenter, appManager.get());
        // The six data setters run in field order; a provider that throws stops get() midway, and
        // no presenter is returned.
        ExcerReportPresenterInjector.injectPaperId(presenter, paperId.get());
        ExcerReportPresenterInjector.injectStudentId(presenter, studentId.get());
        ExcerReportPresenterInjector.injectSubjectId(presenter, subjectId.get());
        ExcerReportPresenterInjector.injectGradeId(presenter, gradeId.get());
        ExcerReportPresenterInjector.injectHomeworkType(presenter, homeworkType.get());
        ExcerReportPresenterInjector.injectClassId(presenter, classId.get());
        return presenter;
    }

    /**
     * Takes the same twelve parameters in the same order as the constructor and forwards them
     * unchanged.
     */
    public static ExcerReportPresenterFactory create(Provider<ExcerReportModel> excerModel,
                                                     Provider<ExcerReportView> excerRepository,
                                                     Provider<RxErrorHandler> errorHandler,
                                                     Provider<Application> application,
                                                     Provider<ImageLoader> imageLoader,
                                                     Provider<AppManager> appManager,
                                                     Provider<String> paperId,
                                                     Provider<String> studentId,
                                                     Provider<Integer> subjectId,
                                                     Provider<Integer> gradeId,
                                                     Provider<Integer> homeworkType,
                                                     Provider<Integer> classId) {
        return new ExcerReportPresenterFactory(excerModel, excerRepository, errorHandler,
                application, imageLoader, appManager, paperId, studentId, subjectId, gradeId, homeworkType, classId);
    }

}
