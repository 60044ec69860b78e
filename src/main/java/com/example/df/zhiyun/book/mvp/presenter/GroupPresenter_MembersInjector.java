/*
 * Assigns GroupPresenter's injectable fields through static setters that the factory's get() calls
 * after construction. The application, image loader and app manager land in m-prefixed fields,
 * while the adapter, ids and error handler use plain names.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupPresenter_MembersInjector implements MembersInjector<GroupPresenter> {
  /**
   * Fills nothing, so a presenter injected only through this method keeps its eight fields unset.
   */
  @Override
  public void injectMembers(GroupPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(GroupPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes mApplication, not application; mImageLoader and mAppManager follow the same prefix, so
   * renaming any of those presenter fields has to be mirrored in these three setters.
   */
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
   * Takes a boxed Integer and assigns it as is, so null is accepted, and nothing here unboxes it.
   */
  public static void injectGradeId(GroupPresenter instance, Integer gradeId) {
    instance.gradeId = gradeId;
  }

  public static void injectSemesterId(GroupPresenter instance, Integer semesterId) {
    instance.semesterId = semesterId;
  }

  public static void injectBookId(GroupPresenter instance, String bookId) {
    instance.bookId = bookId;
  }
}
