package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets package-private presenter fields directly, so this class must stay in the presenter's
 * package and the fields non-private.
 */
public final class SearchQuationPresenter_MembersInjector implements b_2<SearchQuationPresenter> {
  public static void injectApplication(SearchQuationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SearchQuationPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SearchQuationPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(SearchQuationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
