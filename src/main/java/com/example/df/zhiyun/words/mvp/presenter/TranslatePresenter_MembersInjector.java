package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns injected fields of an existing TranslatePresenter; the field names are mParam1 to
 * mParam4, not word, source, target and level.
 */
public final class TranslatePresenter_MembersInjector implements MembersInjector<TranslatePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * mParam1 to mParam3 receive word, source and target in that order; mParam4 receives level.
   */
  private final Provider<String> mParam1Provider;

  private final Provider<String> mParam2Provider;

  private final Provider<String> mParam3Provider;

  private final Provider<Integer> mParam4Provider;

  public TranslatePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<String> mParam1Provider,
      Provider<String> mParam2Provider,
      Provider<String> mParam3Provider,
      Provider<Integer> mParam4Provider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mParam1Provider = mParam1Provider;
    this.mParam2Provider = mParam2Provider;
    this.mParam3Provider = mParam3Provider;
    this.mParam4Provider = mParam4Provider;
  }

  @Override
  public void injectMembers(TranslatePresenter instance) {
    // The error handler is assigned last here but first in the factory; each step only writes a
    // field, so the order has no effect.
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
    injectWord(instance, mParam1Provider.get());
    injectSource(instance, mParam2Provider.get());
    injectTarget(instance, mParam3Provider.get());
    injectLevel(instance, mParam4Provider.get());
    injectErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Each static method writes straight to a field, which requires the presenter's fields to stay
   * visible to this package.
   */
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
   * injectWord writes mParam1; the injector method names, not the field names, tell which value is
   * which.
   */
  public static void injectWord(TranslatePresenter instance, String mParam1) {
    instance.mName = mParam1;
  }

  public static void injectSource(TranslatePresenter instance, String mParam2) {
    instance.mParentId = mParam2;
  }

  public static void injectTarget(TranslatePresenter instance, String mParam3) {
    instance.mTeachId = mParam3;
  }

  public static void injectLevel(TranslatePresenter instance, Integer mParam4) {
    instance.mType = mParam4;
  }

  public static void injectErrorHandler(TranslatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
