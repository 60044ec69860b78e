/*
 * Assigns dependencies directly to BookSystemPresenter's fields, one static setter per field, and
 * the factory's get() calls these setters right after constructing the presenter. Because the
 * setters write the fields from this package, those fields cannot be private.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookSystemPresenter_MembersInjector implements MembersInjector<BookSystemPresenter> {
  /**
   * Leaves the presenter untouched, so an instance passed only through this method keeps all six
   * fields unset; the static setters are the only path that fills them.
   */
  @Override
  public void injectMembers(BookSystemPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(BookSystemPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BookSystemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BookSystemPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BookSystemPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectUrl(BookSystemPresenter instance, String url) {
    instance.url = url;
  }

  public static void injectBookId(BookSystemPresenter instance, String bookId) {
    instance.bookId = bookId;
  }
}
