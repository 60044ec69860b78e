/*
 * Writes TalkPresenter's six injectable fields through static setters, and the factory's get()
 * calls all of them after construction. Each setter is a direct field assignment, so the presenter
 * fields must be reachable from this package.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkPresenter_MembersInjector implements MembersInjector<TalkPresenter> {
  /**
   * Performs no assignment, so a presenter passed only through this method keeps its URL and
   * service fields unset.
   */
  @Override
  public void injectMembers(TalkPresenter instance) {
    // Do nothing.
  }

  public static void injectRxErrorHandler(TalkPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TalkPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TalkPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TalkPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the string exactly as received; null or empty values are not rejected here.
   */
  public static void injectDownloadUrl(TalkPresenter instance, String downloadUrl) {
    instance.downloadUrl = downloadUrl;
  }

  public static void injectPreviewUrl(TalkPresenter instance, String previewUrl) {
    instance.previewUrl = previewUrl;
  }
}
