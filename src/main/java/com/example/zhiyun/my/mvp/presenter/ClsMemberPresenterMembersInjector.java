/*
 * Static setters that each assign one value to a field of ClsMemberPresenter: the four shared
 * collaborators, the class id and the adapter. The instance method sets nothing, so
 * ClsMemberPresenterFactory calls the static setters one by one.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClsMemberPresenterMembersInjector implements MembersInjector<ClsMemberPresenter> {
  /**
   * A call here leaves all six fields untouched.
   */
  @Override
  public void injectMembers(ClsMemberPresenter instance) {
    // Do nothing.
  }


  public static void injectApplication(ClsMemberPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(ClsMemberPresenter instance, BaseQuickAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectImageLoader(ClsMemberPresenter instance,
      ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(ClsMemberPresenter instance,
      AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Stores the given id without checks; an empty or null string is kept as given.
   */
  public static void injectClassId(ClsMemberPresenter instance, String classId) {
    instance.mClassId = classId;
  }

  public static void injectErrorHandler(ClsMemberPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
