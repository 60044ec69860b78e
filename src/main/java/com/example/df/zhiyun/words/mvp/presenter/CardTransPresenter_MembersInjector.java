/*
 * Four static setters each write one shared object (error handler, application, image loader, app
 * manager) into the matching CardTransPresenter field, one call per field. injectMembers leaves
 * the instance untouched, so these fields get values only when a caller invokes the static setters
 * itself.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the answer-card presenter's injected fields.
 */
public final class CardTransPresenter_MembersInjector implements MembersInjector<CardTransPresenter> {
  public static void injectErrorHandler(CardTransPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CardTransPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(CardTransPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(CardTransPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * Nothing is set here, so a presenter passed only through this method keeps whatever those four
   * fields already held.
   */
  @Override
  public void injectMembers(CardTransPresenter instance) {
    // Do nothing.
  }
}
