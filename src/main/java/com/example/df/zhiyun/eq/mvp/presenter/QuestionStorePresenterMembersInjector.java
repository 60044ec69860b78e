package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import c.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters run by QuestionStorePresenterFactory once the presenter exists. Each writes one field
 * directly, so the fields need package access, and calling injectAdapter again replaces the
 * adapter.
 */
public final class QuestionStorePresenterMembersInjector implements MembersInjector<QuestionStorePresenter> {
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

  public static void injectImageLoader(QuestionStorePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionStorePresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
