/*
 * Static setters that each write one value straight into a ResolveSelPresenter field, the error
 * handler into one named errorHandler. ResolveSelPresenter_Factory calls all four after
 * construction, so those fields must be reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveSelPresenter_MembersInjector implements MembersInjector<ResolveSelPresenter> {


  /**
   * Holds no state; the setters are static.
   */
  public ResolveSelPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(ResolveSelPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }



  public static void injectApplication(ResolveSelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResolveSelPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolveSelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; only the static setters fill the presenter.
     */
    @Override
    public void injectMembers(ResolveSelPresenter instance) {
        // Do nothing.
    }
}
