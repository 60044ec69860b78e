/*
 * Sets the six injected fields of an existing WordsTrainPresenter, each by a static setter that
 * assigns one package-private field. injectMembers reads every provider once and calls the setters
 * in the same order as the factory, which calls them itself after construction. Since each setter
 * is a lone assignment, the order does not affect the result. Calling injectMembers again
 * overwrites all six fields.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsTrainPresenter_MembersInjector implements MembersInjector<WordsTrainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  private final Provider<String> typeProvider;

  /**
   * The provider order mirrors the factory, without the model and view.
   */
  public WordsTrainPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> typeProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * Each provider is queried exactly once per call.
   */
  @Override
  public void injectMembers(WordsTrainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectType(instance, typeProvider.get());
  }

  public static void injectErrorHandler(WordsTrainPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WordsTrainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WordsTrainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WordsTrainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter set here receives the loadTrainWords results and its load-failure signal.
   */
  public static void injectAdapter(WordsTrainPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes the string that loadTrainWords passes to the model; a null here is sent on unchanged.
   */
  public static void injectType(WordsTrainPresenter instance, String type) {
    instance.type = type;
  }
}
