package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 SetHomeworkPresenter 注入字段
 */

public final class SetHomeworkPresenterInjector implements MembersInjector<SetHomeworkPresenter> {

    /**
     * Direct writes need package visibility.
     */
    public static void injectErrorHandler(SetHomeworkPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SetHomeworkPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SetHomeworkPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SetHomeworkPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Setter names follow the factory's source names, while the fields follow the presenter's:
     * studentHomeWorkId, type, gradeId, subjectId, classId, groupId, paperId in turn.
     */
    public static void injectTitle(SetHomeworkPresenter instance, String title) {
        instance.studentHomeWorkId = title;
    }

    /**
     * Integer arguments are assigned as is. A null stays null in an Integer field but throws
     * NullPointerException if the field is primitive.
     */
    public static void injectPageIndex(SetHomeworkPresenter instance, Integer pageIndex) {
        instance.type = pageIndex;
    }

    public static void injectPageSize(SetHomeworkPresenter instance, Integer pageSize) {
        instance.gradeId = pageSize;
    }

    public static void injectCount(SetHomeworkPresenter instance, Integer count) {
        instance.subjectId = count;
    }

    public static void injectScore(SetHomeworkPresenter instance, Integer score) {
        instance.classId = score;
    }

    public static void injectDuration(SetHomeworkPresenter instance, Integer duration) {
        instance.groupId = duration;
    }

    public static void injectRemark(SetHomeworkPresenter instance, String remark) {
        instance.paperId = remark;
    }

  @Override
  public void injectMembers(SetHomeworkPresenter instance) {
    // Do nothing.
  }
}
