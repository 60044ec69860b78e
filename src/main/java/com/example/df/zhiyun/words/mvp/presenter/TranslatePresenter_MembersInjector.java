/*
 * Sets the injected fields of a TranslatePresenter that already exists, with one static method per
 * field. injectMembers reads each of the eight providers once and passes the value to its setter.
 * The factory calls the same static setters directly after it constructs the presenter. Each
 * setter is a single field assignment, so the order of the calls does not change the result; this
 * is why injectMembers can set the error handler last while the factory sets it first.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns injected fields of an existing TranslatePresenter.
 */
public final class TranslatePresenter_MembersInjector implements MembersInjector<TranslatePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<String> nameProvider;

  private final Provider<String> parentIdProvider;

  private final Provider<String> teachIdProvider;

  private final Provider<Integer> typeProvider;

  /**
   * Takes the same eight providers as the factory, in the same order, but not the model and view,
   * which only constructor injection needs.
   */
  public TranslatePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<String> nameProvider,
      Provider<String> parentIdProvider,
      Provider<String> teachIdProvider,
      Provider<Integer> typeProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.nameProvider = nameProvider;
    this.parentIdProvider = parentIdProvider;
    this.teachIdProvider = teachIdProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * Reads every provider exactly once per call. Calling this twice on one presenter overwrites all
   * eight fields with fresh provider values.
   */
  @Override
  public void injectMembers(TranslatePresenter instance) {
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
    injectName(instance, nameProvider.get());
    injectParentId(instance, parentIdProvider.get());
    injectTeachId(instance, teachIdProvider.get());
    injectType(instance, typeProvider.get());
    injectErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectApplication(TranslatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(TranslatePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(TranslatePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter uses m-prefixed field names, so name, parentId, teachId and type are stored in
   * mName, mParentId, mTeachId and mType.
   */
  public static void injectName(TranslatePresenter instance, String name) {
    instance.mName = name;
  }

  public static void injectParentId(TranslatePresenter instance, String parentId) {
    instance.mParentId = parentId;
  }

  public static void injectTeachId(TranslatePresenter instance, String teachId) {
    instance.mTeachId = teachId;
  }

  public static void injectType(TranslatePresenter instance, Integer type) {
    instance.mType = type;
  }

  public static void injectErrorHandler(TranslatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
