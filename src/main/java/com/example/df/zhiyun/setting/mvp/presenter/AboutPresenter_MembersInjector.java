/*
 * Assigns AboutPresenter's package-private collaborator fields, with one static method per field,
 * which AboutPresenter_Factory calls right after construction.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Left empty, so injecting members through this interface sets none of the fields; only the
   * static methods above do.
   */
  @Override
  public void injectMembers(AboutPresenter instance) {
    // Do nothing.
  }
}
