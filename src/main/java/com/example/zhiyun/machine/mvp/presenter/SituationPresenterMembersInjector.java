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
public final class SituationPresenterMembersInjector implements b_2<SituationPresenter> {
  public static void injectErrorHandler(SituationPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SituationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SituationPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SituationPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
