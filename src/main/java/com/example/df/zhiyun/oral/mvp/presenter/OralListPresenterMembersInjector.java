/*
 * Static setters that each write one dependency directly into a field of an OralListPresenter, for
 * a factory to call after the presenter is built. The direct assignments require those fields to
 * be reachable from this package. injectMembers has an empty body, so calling it leaves the
 * instance as it was.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OralListPresenterMembersInjector implements MembersInjector<OralListPresenter> {
  public static void injectApplication(OralListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAdapter(OralListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(OralListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OralListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Takes a boxed Integer, so a null categoryId is stored as null instead of failing here.
   */
  public static void injectCategoryId(OralListPresenter instance, Integer categoryId) {
    instance.categoryId = categoryId;
  }

  public static void injectErrorHandler(OralListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Passing an instance here sets none of its fields, so the static setters above must be used
   * instead.
   */
  @Override
  public void injectMembers(OralListPresenter instance) {
    // Do nothing.
  }
}
