package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields directly with no checks, so a null keyword or adapter is stored as is. The fields
 * must stay package-visible for these writes.
 */
public final class PlanListPresenter_MembersInjector implements b_2<PlanListPresenter> {
  public static void injectErrorHandler(
      PlanListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PlanListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      PlanListPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(
      PlanListPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAdapter(
      PlanListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyword(
      PlanListPresenter instance, String keyword) {
    instance.keyword = keyword;
  }
}
