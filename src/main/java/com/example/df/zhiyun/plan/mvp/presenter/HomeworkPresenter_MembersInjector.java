package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes straight into a package-visible field, so this class must stay in the
 * presenter's package and those fields must not become private.
 */
public final class HomeworkPresenter_MembersInjector implements b_2<HomeworkPresenter> {
  public static void injectErrorHandler(
      HomeworkPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      HomeworkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      HomeworkPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      HomeworkPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAdapter(
      HomeworkPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
