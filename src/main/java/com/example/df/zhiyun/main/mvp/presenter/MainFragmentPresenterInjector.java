/*
 * Assigns dependencies onto a MainFragmentPresenter's fields through one static method per field:
 * application, list adapter, image loader, app manager, runtime-permission helper and RxJava error
 * handler. The instance method injectMembers leaves the presenter untouched, so a caller that
 * needs these fields set must call the static methods itself.
 */
package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenterInjector implements MembersInjector<MainFragmentPresenter> {
  @Override
  public void injectMembers(MainFragmentPresenter instance) {
    // Do nothing.
  }

  public static void injectApplication(MainFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes the raw BaseQuickAdapter type, so an adapter of any item type can be stored in the
   * presenter's field.
   */
  public static void injectAdapter(MainFragmentPresenter instance,
      BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(MainFragmentPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainFragmentPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(MainFragmentPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(MainFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes to the field named rxErrorHandler, not errorHandler.
    instance.rxErrorHandler = errorHandler;
  }
}
