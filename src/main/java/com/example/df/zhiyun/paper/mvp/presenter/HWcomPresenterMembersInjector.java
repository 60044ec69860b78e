/*
 * Static setters that assign each dependency directly to HWcomPresenter's package-visible fields,
 * with no null checks; HWcomPresenterFactory.get() calls all five right after constructing the
 * presenter.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWcomPresenterMembersInjector implements MembersInjector<HWcomPresenter> {

  public static void injectErrorHandler(HWcomPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HWcomPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HWcomPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HWcomPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(HWcomPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Leaves every field untouched; only the static setters above fill them.
   */
  @Override
  public void injectMembers(HWcomPresenter instance) {
    // Do nothing.
  }
}
