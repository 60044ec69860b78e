/*
 * Static setters that StudyWeeklyPresenterFactory uses to fill StudyWeeklyPresenter's application,
 * error handler, weekId, image loader and app manager fields after construction. Each performs one
 * direct assignment.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyWeeklyPresenterMembersInjector
    implements MembersInjector<StudyWeeklyPresenter> {
  /**
   * Does nothing: fields are assigned only through the static setters, never through this
   * interface method.
   */
  @Override
  public void injectMembers(StudyWeeklyPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(StudyWeeklyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(
      StudyWeeklyPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectWeekId(StudyWeeklyPresenter instance, String weekId) {
    instance.weekId = weekId;
  }

  public static void injectImageLoader(StudyWeeklyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(StudyWeeklyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
