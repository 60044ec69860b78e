/*
 * Static setters that write PlanListPresenter's package-private dependency fields, including the
 * adapter and the search keyword. The factory invokes them after construction, while injectMembers
 * performs no assignment.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanListPresenter_MembersInjector implements MembersInjector<PlanListPresenter> {
  @Override
  public void injectMembers(PlanListPresenter instance) {
    // Do nothing.
  }

  public static void injectErrorHandler(
      PlanListPresenter instance, RxErrorHandler errorHandler) {
    // These assignments compile only because this class shares the presenter's package and the
    // fields are not private.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      PlanListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PlanListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PlanListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(
      PlanListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Overwrites the keyword that loadPlans sends. Calling this again on a live presenter changes
   * the term used for the next page request.
   */
  public static void injectKeyword(
      PlanListPresenter instance, String keyword) {
    instance.keyword = keyword;
  }
}
