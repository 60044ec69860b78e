/*
 * Static setters that each write one value straight into a RecordPresenter field;
 * RecordPresenter_Factory calls all four after construction, so the target fields must be
 * reachable from this package.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPresenter_MembersInjector implements MembersInjector<RecordPresenter> {


  /**
   * Holds no state; the static setters need no instance.
   */
  public RecordPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(RecordPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }



  public static void injectApplication(RecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RecordPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RecordPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    /**
     * Sets no fields; the presenter is filled only through the static setters, as the factory
     * does.
     */
    @Override
    public void injectMembers(RecordPresenter instance) {
        // Do nothing.
    }
}
