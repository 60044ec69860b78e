/*
 * Static setters that each write one value straight into a PartPresenter field;
 * PartPresenter_Factory calls all four right after construction, so the target fields must be
 * reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartPresenter_MembersInjector implements MembersInjector<PartPresenter> {


  /**
   * Holds no state; the static setters need no instance.
   */
  public PartPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(PartPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }



  public static void injectApplication(PartPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PartPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PartPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; only the static setters, as the factory calls them, fill the presenter.
     */
    @Override
    public void injectMembers(PartPresenter instance) {
        // Do nothing.
    }
}
