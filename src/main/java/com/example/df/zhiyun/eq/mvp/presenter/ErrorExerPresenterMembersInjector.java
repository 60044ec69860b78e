/*
 * Static setters that assign an ErrorExerPresenter's error handler, application, image loader and
 * app manager fields directly, one field per method.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorExerPresenterMembersInjector implements MembersInjector<ErrorExerPresenter> {
  /**
   * Each setter writes straight into a field of the presenter, so those fields must stay visible
   * to this package; renaming one or making it private breaks these assignments.
   */
  public static void injectErrorHandler(ErrorExerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorExerPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorExerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorExerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(ErrorExerPresenter instance) {
        // Do nothing.
    }
}
