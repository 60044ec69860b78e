/*
 * Sets PdfGroupPresenter's error handler, application, image loader and app manager by direct
 * field assignment, and the factory calls these setters right after construction.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfGroupPresenter_MembersInjector implements MembersInjector<PdfGroupPresenter> {
  /**
   * Assigns nothing, so the four fields are filled only when the static setters run.
   */
  @Override
  public void injectMembers(PdfGroupPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(PdfGroupPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(PdfGroupPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PdfGroupPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PdfGroupPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
