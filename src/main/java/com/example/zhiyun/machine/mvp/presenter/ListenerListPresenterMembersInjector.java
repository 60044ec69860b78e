package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes package-private fields directly, so it must stay in the presenter's package. Values are
 * stored as given, null included; this also holds for the adapter.
 */
public final class ListenerListPresenterMembersInjector implements b_2<ListenerListPresenter> {
  public static void injectErrorHandler(ListenerListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ListenerListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ListenerListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ListenerListPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(ListenerListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
