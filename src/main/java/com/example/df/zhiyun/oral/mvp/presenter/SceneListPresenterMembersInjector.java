package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as OralListPresenterMembersInjector, including injectPosition. Each setter is a
 * single assignment with no validation.
 */
public final class SceneListPresenterMembersInjector implements MembersInjector<SceneListPresenter> {
  public static void injectApplication(SceneListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(SceneListPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(SceneListPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SceneListPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the boxed value as is, so null or negative positions pass through.
   */
  public static void injectPosition(SceneListPresenter instance, Integer position) {
    instance.mPosition = position;
  }

  public static void injectErrorHandler(SceneListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
