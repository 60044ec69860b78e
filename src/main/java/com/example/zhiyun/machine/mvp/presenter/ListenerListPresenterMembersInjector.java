/*
 * Static setters that assign each dependency, including the list adapter, to a
 * ListenerListPresenter field; the factory calls them after construction, while the instance
 * method injectMembers changes nothing on the presenter it is given.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerListPresenterMembersInjector implements MembersInjector<ListenerListPresenter> {
  public static void injectErrorHandler(ListenerListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(ListenerListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ListenerListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ListenerListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the adapter reference as given, with no null check, so whatever the provider returned
   * reaches the presenter unchanged.
   */
  public static void injectAdapter(ListenerListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

    @Override
    public void injectMembers(ListenerListPresenter instance) {
        // Do nothing.
    }
}
