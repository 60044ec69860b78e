/*
 * Static setters that write each dependency straight into a ListenerHeadPresenter field; the
 * factory's get() calls them one by one after construction, while the instance method
 * injectMembers leaves its argument unchanged.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerHeadPresenterMembersInjector implements MembersInjector<ListenerHeadPresenter> {
  /**
   * Writes the presenter's rxErrorHandler field directly, so that field must stay reachable from
   * this package.
   */
  public static void injectErrorHandler(ListenerHeadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(ListenerHeadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ListenerHeadPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ListenerHeadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(ListenerHeadPresenter instance) {
        // Do nothing.
    }
}
