package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as OralListPresenterMembersInjector, including injectCategoryId. Each setter is a
 * single assignment with no validation.
 */
public final class SceneListPresenterMembersInjector implements MembersInjector<SceneListPresenter> {
  public static void injectApplication(SceneListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAdapter(SceneListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(SceneListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SceneListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the boxed value as is, so null or negative ids pass through.
   */
  public static void injectCategoryId(SceneListPresenter instance, Integer categoryId) {
    instance.categoryId = categoryId;
  }

  public static void injectErrorHandler(SceneListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(SceneListPresenter instance) {
    // Do nothing.
  }
}
