/*
 * Static setters that assign HomeworkPresenter's package-private dependency fields one by one. The
 * factory calls them after construction, while injectMembers itself assigns nothing.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeworkPresenter_MembersInjector implements MembersInjector<HomeworkPresenter> {
  @Override
  public void injectMembers(HomeworkPresenter instance) {
    // Do nothing.
  }

  /**
   * These direct field writes depend on this class sharing the presenter's package. Making a
   * target field private would stop these assignments from compiling.
   */
  public static void injectErrorHandler(
      HomeworkPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      HomeworkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      HomeworkPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      HomeworkPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter is stored by reference, so the presenter fills the same adapter instance that the
   * provider returned.
   */
  public static void injectAdapter(
      HomeworkPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
