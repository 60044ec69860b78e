package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each member is set by plain field assignment. If a member is injected twice, the last value
 * wins.
 */
public final class SceneExerPresenterMembersInjector implements MembersInjector<SceneExerPresenter> {
  public static void injectApplication(SceneExerPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * This setter only accepts a BaseMultiItemQuickAdapter, not a plain BaseQuickAdapter.
   */
  public static void injectAdapter(SceneExerPresenter instance, BaseMultiItemQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(SceneExerPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SceneExerPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectKeyword(SceneExerPresenter instance, String keyword) {
    instance.mKeyword = keyword;
  }

  public static void injectErrorHandler(SceneExerPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
