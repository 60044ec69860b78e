/*
 * Static setters that assign each dependency to the matching package-private SituationPresenter
 * field. SituationPresenterFactory.get() calls all four after construction, while injectMembers
 * leaves the instance as it was.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SituationPresenterMembersInjector implements MembersInjector<SituationPresenter> {
  public static void injectErrorHandler(SituationPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check: whatever the provider returned becomes the presenter's errorHandler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SituationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SituationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SituationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(SituationPresenter instance) {
        // Do nothing.
    }
}
