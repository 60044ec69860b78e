package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into ProfilePresenter fields. They do no null checks, so a
 * null argument leaves that field null.
 */
public final class ProfilePresenterMembersInjector implements b_2<ProfilePresenter> {
  public static void injectApplication(ProfilePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(ProfilePresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ProfilePresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
