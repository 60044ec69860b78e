/*
 * Static setters that assign four framework services to DesignPresenter's fields. A factory calls
 * them one by one after constructing the presenter, and each one overwrites its field with
 * whatever it is given, null included.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes DesignPresenter's package-visible fields after construction (see DesignPresenter_Factory).
 */
public final class DesignPresenter_MembersInjector implements MembersInjector<DesignPresenter> {
  /**
   * Calling this alone leaves all four fields as they were; injection happens only through the
   * static setters.
   */
  @Override
  public void injectMembers(DesignPresenter instance) {
    // Do nothing. The factory calls the static methods below.
  }

  public static void injectErrorHandler(DesignPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DesignPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DesignPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DesignPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
