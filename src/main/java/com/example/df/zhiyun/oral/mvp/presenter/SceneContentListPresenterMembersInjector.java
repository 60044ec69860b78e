/*
 * Static setters, each a single assignment, that copy one dependency into a
 * SceneContentListPresenter field. SceneContentListPresenterFactory.get() calls all six right
 * after construction. The fields must be visible from this package for these direct writes to
 * compile.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneContentListPresenterMembersInjector implements MembersInjector<SceneContentListPresenter> {
  public static void injectApplication(SceneContentListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The adapter is typed as BaseQuickAdapter, the same type the factory's adapter provider
   * returns.
   */
  public static void injectAdapter(SceneContentListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(SceneContentListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SceneContentListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * A null or empty sceneId is stored as given, with no check.
   */
  public static void injectSceneId(SceneContentListPresenter instance, String sceneId) {
    instance.sceneId = sceneId;
  }

  public static void injectErrorHandler(SceneContentListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Has an empty body, so it sets no fields on the instance.
   */
  @Override
  public void injectMembers(SceneContentListPresenter instance) {
    // Do nothing.
  }
}
