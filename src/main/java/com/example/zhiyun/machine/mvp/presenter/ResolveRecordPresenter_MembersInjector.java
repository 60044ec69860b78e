package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.jess.arms.b.e.ImageLoader;
import com.jess.arms.c.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters that ResolveRecordPresenter_Factory calls after construction. The error handler is
 * written to errorHandler. Nothing is checked, so null values are stored as they arrive.
 */
public final class ResolveRecordPresenter_MembersInjector implements MembersInjector<ResolveRecordPresenter> {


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
}
