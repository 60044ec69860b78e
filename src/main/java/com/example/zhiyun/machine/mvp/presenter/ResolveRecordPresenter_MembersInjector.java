/*
 * Static setters that each write one value straight into a ResolveRecordPresenter field, the error
 * handler into one named errorHandler. ResolveRecordPresenter_Factory calls all four after
 * construction, so the fields must be reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveRecordPresenter_MembersInjector implements MembersInjector<ResolveRecordPresenter> {


  /**
   * Holds no state; the setters are static.
   */
  public ResolveRecordPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(ResolveRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }



  public static void injectApplication(ResolveRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResolveRecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolveRecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; the presenter is filled only through the static setters, as the factory
     * does.
     */
    @Override
    public void injectMembers(ResolveRecordPresenter instance) {
        // Do nothing.
    }
}
