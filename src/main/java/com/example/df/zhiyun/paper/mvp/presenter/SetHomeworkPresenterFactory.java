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

    private final Provider<SetHomeworkView> repository;

    private final Provider<SetHomeworkModel> model;

    private final Provider<String> title;

    /**
     * Five sources share type Integer and two share String. The compiler cannot catch a swap among
     * them in the constructor or create().
     */
    private final Provider<Integer> pageIndex;

    private final Provider<Integer> pageSize;

    private final Provider<Integer> count;

    private final Provider<Integer> score;

    private final Provider<Integer> duration;

    private final Provider<String> remark;

    /**
     * Stores sources only. No value is read until get().
     */
    public SetHomeworkPresenterFactory(Provider<SetHomeworkModel> model, Provider<SetHomeworkView> repository,
                                       Provider<RxErrorHandler> errorHandler,
                                       Provider<Application> application,
                                       Provider<ImageLoader> imageLoader,
                                       Provider<AppManager> appManager,
                                       Provider<String> title,
                                       Provider<Integer> pageIndex,
                                       Provider<Integer> pageSize,
                                       Provider<Integer> count,
                                       Provider<Integer> score,
                                       Provider<Integer> duration,
                                       Provider<String> remark) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.title = title;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.count = count;
        this.score = score;
        this.duration = duration;
        this.remark = remark;
    }

    /**
     * Builds a new presenter per call and reads all thirteen sources each time.
     */
    @Override
    public SetHomeworkPresenter get() {
        // The seven extra values are set after construction, so they are unset while the
        // constructor runs.
        SetHomeworkPresenter presenter = new SetHomeworkPresenter(model.get(), repository.get());
        SetHomeworkPresenterInjector.injectErrorHandler(presenter, errorHandler.get());
        SetHomeworkPresenterInjector.injectApplication(presenter, application.get());
        SetHomeworkPresenterInjector.injectImageLoader(presenter, imageLoader.get());
        SetHomeworkPresenterInjector.injectAppManager(presenter, appManager.get());
        // Values land under the presenter's names: title in studentHomeWorkId, pageIndex in type,
        // pageSize in gradeId, count in subjectId, score in classId, duration in groupId, remark
        // in paperId.
        SetHomeworkPresenterInjector.injectTitle(presenter, title.get());
        // Integer values pass through boxed. A null from a source reaches the field as null, or
        // throws NullPointerException if that field is a primitive int.
        SetHomeworkPresenterInjector.injectPageIndex(presenter, pageIndex.get());
        SetHomeworkPresenterInjector.injectPageSize(presenter, pageSize.get());
        SetHomeworkPresenterInjector.injectCount(presenter, count.get());
        SetHomeworkPresenterInjector.injectScore(presenter, score.get());
        SetHomeworkPresenterInjector.injectDuration(presenter, duration.get());
        SetHomeworkPresenterInjector.injectRemark(presenter, remark.get());
        return presenter;
    }

    public static SetHomeworkPresenterFactory create(Provider<SetHomeworkModel> model, Provider<SetHomeworkView> repository,
                                                     Provider<RxErrorHandler> errorHandler,
                                                     Provider<Application> application,
                                                     Provider<ImageLoader> imageLoader,
                                                     Provider<AppManager> appManager,
                                                     Provider<String> title,
                                                     Provider<Integer> pageIndex,
                                                     Provider<Integer> pageSize,
                                                     Provider<Integer> count,
                                                     Provider<Integer> score,
                                                     Provider<Integer> duration,
                                                     Provider<String> remark) {
        return new SetHomeworkPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager,
                title, pageIndex, pageSize, count, score, duration, remark);
    }

}
