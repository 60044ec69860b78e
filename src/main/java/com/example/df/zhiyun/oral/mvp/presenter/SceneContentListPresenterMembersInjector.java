package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used after construction. They assign to the presenter's fields directly, so those fields
 * must stay visible from this package.
 */
public final class SceneContentListPresenterMembersInjector implements MembersInjector<SceneContentListPresenter> {
  public static void injectApplication(SceneContentListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(SceneContentListPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(SceneContentListPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SceneContentListPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * A null or empty keyword is stored as given, with no check.
   */
  public static void injectKeyword(SceneContentListPresenter instance, String keyword) {
    instance.mKeyword = keyword;
  }

  public static void injectErrorHandler(SceneContentListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
