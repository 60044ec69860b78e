package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters that MainPresenterFactory calls after construction. They write the fields
 * directly, so those fields must not be private.
 */
public final class MainPresenterInjector implements b_2<MainPresenter> {
  public static void injectApplication(MainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
