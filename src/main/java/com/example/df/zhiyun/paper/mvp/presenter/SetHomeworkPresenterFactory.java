package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.core.mvp.contract.SetHomeworkModel;
import com.example.df.zhiyun.core.mvp.contract.SetHomeworkView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建 SetHomeworkPresenter 并注入其字段
 */

public final class SetHomeworkPresenterFactory implements b_2<SetHomeworkPresenter> {

    private final a_2<RxErrorHandler> errorHandler;

    private final a_2<Application> application;

    private final a_2<c_2> appManager;

    private final a_2<f_2> cache;

    private final a_2<SetHomeworkView> repository;

    private final a_2<SetHomeworkModel> model;

    private final a_2<String> title;

    /**
     * Five sources share type Integer and two share String. The compiler cannot catch a swap among
     * them in the constructor or create().
     */
    private final a_2<Integer> pageIndex;

    private final a_2<Integer> pageSize;

    private final a_2<Integer> count;

    private final a_2<Integer> score;

    private final a_2<Integer> duration;

    private final a_2<String> remark;

    /**
     * Stores sources only. No value is read until get().
     */
    public SetHomeworkPresenterFactory(a_2<SetHomeworkModel> model, a_2<SetHomeworkView> repository,
                                       a_2<RxErrorHandler> errorHandler,
                                       a_2<Application> application,
                                       a_2<c_2> appManager,
                                       a_2<f_2> cache,
                                       a_2<String> title,
                                       a_2<Integer> pageIndex,
                                       a_2<Integer> pageSize,
                                       a_2<Integer> count,
                                       a_2<Integer> score,
                                       a_2<Integer> duration,
                                       a_2<String> remark) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.cache = cache;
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
        SetHomeworkPresenterInjector.injectAppManager(presenter, appManager.get());
        SetHomeworkPresenterInjector.injectCache(presenter, cache.get());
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

    public static SetHomeworkPresenterFactory create(a_2<SetHomeworkModel> model, a_2<SetHomeworkView> repository,
                                                     a_2<RxErrorHandler> errorHandler,
                                                     a_2<Application> application,
                                                     a_2<c_2> appManager,
                                                     a_2<f_2> cache,
                                                     a_2<String> title,
                                                     a_2<Integer> pageIndex,
                                                     a_2<Integer> pageSize,
                                                     a_2<Integer> count,
                                                     a_2<Integer> score,
                                                     a_2<Integer> duration,
                                                     a_2<String> remark) {
        return new SetHomeworkPresenterFactory(model, repository, errorHandler, application, appManager, cache,
                title, pageIndex, pageSize, count, score, duration, remark);
    }

}
