/*
 * Static setters that assign an ErrorHubPresenter's error handler, application, image loader and
 * app manager fields; ErrorHubPresenterFactory.get() calls all four right after constructing the
 * presenter.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorHubPresenterMembersInjector implements MembersInjector<ErrorHubPresenter> {
  /**
   * Writes straight into the field, so the field must stay reachable from this package for
   * ErrorHubPresenterFactory to keep compiling.
   */
  public static void injectErrorHandler(ErrorHubPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorHubPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorHubPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorHubPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(ErrorHubPresenter instance) {
        // Do nothing.
    }
}
