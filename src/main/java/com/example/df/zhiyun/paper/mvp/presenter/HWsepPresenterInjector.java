/*
 * Holds four static setters that HWsepPresenterFactory.get() calls in order after constructing an
 * HWsepPresenter; each writes its argument to the same-named presenter field with no null check.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 HWsepPresenter 注入字段
 */
public final class HWsepPresenterInjector implements MembersInjector<HWsepPresenter> {

    public static void injectErrorHandler(HWsepPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HWsepPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HWsepPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HWsepPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

  /**
   * Writes nothing; the presenter's fields are filled only through the static setters called from
   * the factory.
   */
  @Override
  public void injectMembers(HWsepPresenter instance) {
    // Do nothing.
  }
}
