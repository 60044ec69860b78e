/*
 * Static setters for seven ErrorListPresenter fields: keyword, error type and adapter, plus the
 * error handler, application, image loader and app manager. ErrorListPresenterFactory.get() calls
 * all seven after construction, the list-specific ones last.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorListPresenterMembersInjector implements MembersInjector<ErrorListPresenter> {
  /**
   * Each method assigns one field directly with no checks, so a null argument simply leaves that
   * field null.
   */
  public static void injectKeyword(ErrorListPresenter instance, String keyword) {
    instance.keyword = keyword;
  }

  public static void injectErrorType(ErrorListPresenter instance, Integer errorType) {
    // errorType is passed as a boxed Integer, matching the Integer provider in
    // ErrorListPresenterFactory.
    instance.errorType = errorType;
  }

  public static void injectAdapter(ErrorListPresenter instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectErrorHandler(ErrorListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ErrorListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ErrorListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

    @Override
    public void injectMembers(ErrorListPresenter instance) {
        // Do nothing.
    }
}
