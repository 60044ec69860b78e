package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes package-private fields directly, so it must stay in the presenter's package. Values are
 * stored as given, null included.
 */
public final class ListenerHeadPresenterMembersInjector implements b_2<ListenerHeadPresenter> {
  public static void injectErrorHandler(ListenerHeadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ListenerHeadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ListenerHeadPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ListenerHeadPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
