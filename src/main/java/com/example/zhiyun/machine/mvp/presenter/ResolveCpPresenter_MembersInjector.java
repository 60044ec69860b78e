/*
 * Static setters that each write one value straight into a ResolveCpPresenter field, the error
 * handler into one named errorHandler; ResolveCpPresenter_Factory calls all four after
 * construction, so the fields must be reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveCpPresenter_MembersInjector implements MembersInjector<ResolveCpPresenter> {


  /**
   * Holds no state; the setters are static.
   */
  public ResolveCpPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(ResolveCpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }



  public static void injectApplication(ResolveCpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResolveCpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolveCpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; only the static setters fill the presenter.
     */
    @Override
    public void injectMembers(ResolveCpPresenter instance) {
        // Do nothing.
    }
}
