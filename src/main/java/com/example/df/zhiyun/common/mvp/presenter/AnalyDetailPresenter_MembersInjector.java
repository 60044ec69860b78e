/*
 * Static setters that assign each of the four injected fields of AnalyDetailPresenter.
 * injectMembers is empty, so an instance that only passes through it keeps all four fields null;
 * the factory calls each setter explicitly instead.
 */
package com.example.df.zhiyun.common.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnalyDetailPresenter_MembersInjector
    implements MembersInjector<AnalyDetailPresenter> {

  @Override
  public void injectMembers(AnalyDetailPresenter instance) {
    // Do nothing
  }

  /**
   * Writes the field directly, which works only because the presenter and this class share a
   * package.
   */
  public static void injectRxErrorHandler(
      AnalyDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AnalyDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnalyDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnalyDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
