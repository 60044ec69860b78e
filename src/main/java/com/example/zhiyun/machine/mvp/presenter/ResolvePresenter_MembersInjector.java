package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ResolvePresenter. The One, Two and Three suffixes do not follow the factory's
 * provider numbering, so the target field, not the method name, decides where a value lands.
 */
public final class ResolvePresenter_MembersInjector implements MembersInjector<ResolvePresenter> {

  public ResolvePresenter_MembersInjector() {
  }

  public static void injectApplication(ResolvePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes sortType. The factory passes integer3Provider's value here.
   */
  public static void injectIntegerOne(ResolvePresenter instance, Integer integer3) {
    instance.sortType = integer3;
  }

  public static void injectErrorHandler(ResolvePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes studentId. The factory passes string3Provider's value here.
   */
  public static void injectStringOne(ResolvePresenter instance, String string3) {
    instance.studentId = string3;
  }

  public static void injectImageLoader(ResolvePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolvePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectIntegerTwo(ResolvePresenter instance, Integer integer2) {
    instance.subjectId = integer2;
  }

  public static void injectStringTwo(ResolvePresenter instance, String string2) {
    instance.classId = string2;
  }
  public static void injectIntegerThree(ResolvePresenter instance, Integer gradeId) {
    instance.gradeId = gradeId;
  }

  public static void injectStringThree(ResolvePresenter instance, String teachId) {
    instance.teachId = teachId;
  }

    @Override
    public void injectMembers(ResolvePresenter instance) {
        // Do nothing.
    }
}
