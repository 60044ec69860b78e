/*
 * Static setters that each write one value straight into a ResolveSitPresenter field, the error
 * handler into one named errorHandler. ResolveSitPresenter_Factory calls all four after
 * construction, so the fields must be reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveSitPresenter_MembersInjector implements MembersInjector<ResolveSitPresenter> {


  /**
   * Holds no state; the setters are static.
   */
  public ResolveSitPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(ResolveSitPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(ResolveSitPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResolveSitPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolveSitPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; the presenter is filled only through the static setters, as the factory
     * does.
     */
    @Override
    public void injectMembers(ResolveSitPresenter instance) {
        // Do nothing.
    }
}
