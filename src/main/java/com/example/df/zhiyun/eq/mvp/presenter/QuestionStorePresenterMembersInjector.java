/*
 * Static setters that assign a QuestionStorePresenter's adapter, error handler, application, image
 * loader and app manager; QuestionStorePresenterFactory.get() calls them after construction,
 * adapter last.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionStorePresenterMembersInjector implements MembersInjector<QuestionStorePresenter> {
  /**
   * Assignments are direct field writes with no null checks, so these five fields must stay
   * visible in this package and hold null if a provider yields null.
   */
  public static void injectAdapter(QuestionStorePresenter instance,
      BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectErrorHandler(QuestionStorePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuestionStorePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(QuestionStorePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionStorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(QuestionStorePresenter instance) {
        // Do nothing.
    }
}
