package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign GroupPresenter fields directly, replacing any earlier value; a null
 * argument is stored unchanged.
 */
public final class GroupPresenter_MembersInjector implements MembersInjector<GroupPresenter> {
  @Override
  public void injectMembers(GroupPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(GroupPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(GroupPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(GroupPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(GroupPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectAdapter(GroupPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The pageIndex argument is stored in gradeId.
   */
  public static void injectPageIndex(GroupPresenter instance, Integer pageIndex) {
    instance.gradeId = pageIndex;
  }

  /**
   * The pageCount argument is stored in semesterId.
   */
  public static void injectPageCount(GroupPresenter instance, Integer pageCount) {
    instance.semesterId = pageCount;
  }

  /**
   * The groupName argument is stored in bookId.
   */
  public static void injectGroupName(GroupPresenter instance, String groupName) {
    instance.bookId = groupName;
  }
}
