/*
 * Assigns the five injected fields of an existing WordsPracticePresenter: error handler,
 * application, image loader, app manager and list adapter. injectMembers reads each provider once
 * and calls the matching static setter. The factory skips injectMembers and calls those setters
 * itself after construction. Each setter writes one package-private field directly, so renaming a
 * presenter field or making it private breaks this class.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsPracticePresenter_MembersInjector implements MembersInjector<WordsPracticePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  public WordsPracticePresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Runs the setters in the same order as the factory. Each is one independent assignment, so the
   * order has no effect. Calling it again replaces every field with fresh provider values.
   */
  @Override
  public void injectMembers(WordsPracticePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(WordsPracticePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WordsPracticePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WordsPracticePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WordsPracticePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the adapter that loadBooks later fills, or marks as failed.
   */
  public static void injectAdapter(WordsPracticePresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
