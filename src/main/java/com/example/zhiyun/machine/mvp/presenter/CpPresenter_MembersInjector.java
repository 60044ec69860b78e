/*
 * Static setters that write CpPresenter's shared fields directly, called by CpPresenter_Factory
 * after construction. injectMembers does nothing, so these fields are filled only when the static
 * setters are called explicitly.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CpPresenter_MembersInjector implements MembersInjector<CpPresenter> {
  public static void injectApplication(CpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The parameter is named errorHandler, but it is stored in the rxErrorHandler field.
   */
  public static void injectErrorHandler(CpPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

    @Override
    public void injectMembers(CpPresenter instance) {
        // Do nothing.
    }
}
