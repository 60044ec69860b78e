/*
 * Produces SetHomeworkPresenter instances from thirteen stored Provider sources. get() reads the
 * model and view sources for the constructor, then the remaining eleven, handing each one to the
 * matching static setter of SetHomeworkPresenterInjector in field order. A new presenter is built
 * on every call and every source is read again, with no null or range check on any value.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.core.mvp.contract.SetHomeworkModel;
import com.example.df.zhiyun.core.mvp.contract.SetHomeworkView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 SetHomeworkPresenter 并注入其字段
 */

public final class SetHomeworkPresenterFactory implements Factory<SetHomeworkPresenter> {

    private final Provider<RxErrorHandler> errorHandler;

    private final Provider<Application> application;

    private final Provider<ImageLoader> imageLoader;

    private final Provider<AppManager> appManager;

    /**
     * Called repository, but it yields the SetHomeworkView, which is passed to the presenter
     * constructor second.
     */
    private final Provider<SetHomeworkView> repository;

    private final Provider<SetHomeworkModel> model;

    /**
     * studentHomeWorkId and paperId are the two Provider<String> sources; in the parameter list
     * they are not adjacent, because the Integer sources sit between them.
     */
    private final Provider<String> studentHomeWorkId;

    /**
     * type, gradeId, subjectId, classId and groupId are five Provider<Integer> sources in a row,
     * so any two can trade places in the constructor or create() and still compile. This factory
     * lists gradeId before subjectId, the reverse of CardPresenterFactory and
     * ExcerReportPresenterFactory, so copying an argument list from those would store the subject
     * source in gradeId.
     */
    private final Provider<Integer> type;

    private final Provider<Integer> gradeId;

    private final Provider<Integer> subjectId;

    private final Provider<Integer> classId;

    private final Provider<Integer> groupId;

    private final Provider<String> paperId;

    public SetHomeworkPresenterFactory(Provider<SetHomeworkModel> model, Provider<SetHomeworkView> repository,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> application,
                                       Provider<ImageLoader> imageLoader,
                                       Provider<AppManager> appManager,
                                       Provider<String> studentHomeWorkId,
                                       Provider<Integer> type,
                                       Provider<Integer> gradeId,
                                       Provider<Integer> subjectId,
                                       Provider<Integer> classId,
                                       Provider<Integer> groupId,
                                       Provider<String> paperId) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.studentHomeWorkId = studentHomeWorkId;
        this.type = type;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.classId = classId;
        this.groupId = groupId;
        this.paperId = paperId;
    }

    @Override
    public SetHomeworkPresenter get() {
        // Only the model and view reach the constructor; the eleven other fields are written
        // afterward, so the constructor sees them unset.
        SetHomeworkPresenter presenter = new SetHomeworkPresenter(model.get(), repository.get());
        SetHomeworkPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        SetHomeworkPresenterInjector.injectApplication(presenter, application.get());
        SetHomeworkPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        SetHomeworkPresenterInjector.injectAppManager(presenter, appManager.get());
        // Setters run in field order from studentHomeWorkId to paperId; a provider that throws
        // ends get() before the later fields are set and before the presenter is returned.
        SetHomeworkPresenterInjector.injectStudentHomeWorkId(presenter, studentHomeWorkId.get());
        SetHomeworkPresenterInjector.injectType(presenter, type.get());
        SetHomeworkPresenterInjector.injectGradeId(presenter, gradeId.get());
        SetHomeworkPresenterInjector.injectSubjectId(presenter, subjectId.get());
        SetHomeworkPresenterInjector.injectClassId(presenter, classId.get());
        SetHomeworkPresenterInjector.injectGroupId(presenter, groupId.get());
        SetHomeworkPresenterInjector.injectPaperId(presenter, paperId.get());
        return presenter;
    }

    /**
     * Forwards all thirteen sources unchanged, in constructor order.
     */
    public static SetHomeworkPresenterFactory create(Provider<SetHomeworkModel> model, Provider<SetHomeworkView> repository,
                                                     Provider<RxErrorHandler> errorHandler,
                                                     Provider<Application> application,
                                                     Provider<ImageLoader> imageLoader,
                                                     Provider<AppManager> appManager,
                                                     Provider<String> studentHomeWorkId,
                                                     Provider<Integer> type,
                                                     Provider<Integer> gradeId,
                                                     Provider<Integer> subjectId,
                                                     Provider<Integer> classId,
                                                     Provider<Integer> groupId,
                                                     Provider<String> paperId) {
        return new SetHomeworkPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager,
                studentHomeWorkId, type, gradeId, subjectId, classId, groupId, paperId);
    }

}
