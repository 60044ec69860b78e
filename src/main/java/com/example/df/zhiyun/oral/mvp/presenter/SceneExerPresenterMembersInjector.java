/*
 * Static setters that each assign one dependency to a SceneExerPresenter field, called by
 * SceneExerPresenterFactory.get() after construction. injectMembers has an empty body and sets
 * nothing.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneExerPresenterMembersInjector implements MembersInjector<SceneExerPresenter> {
  public static void injectApplication(SceneExerPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Accepts a BaseMultiItemQuickAdapter, matching the adapter provider in
   * SceneExerPresenterFactory.
   */
  public static void injectAdapter(SceneExerPresenter instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(SceneExerPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SceneExerPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the String unchecked, so a null or empty sceneId passes straight through.
   */
  public static void injectSceneId(SceneExerPresenter instance, String sceneId) {
    instance.sceneId = sceneId;
  }

  public static void injectErrorHandler(SceneExerPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(SceneExerPresenter instance) {
    // Do nothing.
  }
}
