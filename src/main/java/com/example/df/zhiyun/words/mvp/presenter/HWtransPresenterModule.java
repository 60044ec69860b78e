/*
 * Each get() produces a fresh HWtransPresenter. The question model and the word-list view are
 * pulled from their providers and handed to the constructor, and the four shared objects are then
 * set one by one on the new instance. The providers are stored once and queried again on every
 * call, so two presenters from this factory share an object only if a provider returns the same
 * one twice. create simply wraps the constructor.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.QuestionModelContract;
import com.example.df.zhiyun.contract5.SilenceWordListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the HWtransPresenter (the factory its component calls HWtransPresenterModule) and fills its injected fields:
 * nothing beyond the shared objects.
 */
public final class HWtransPresenterModule implements Factory<HWtransPresenter> {
  /**
   * Declared with wildcard types so that providers of subtypes of the contracts fit without
   * casting.
   */
  private final Provider<? extends QuestionModelContract> modelProvider;
  private final Provider<? extends SilenceWordListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HWtransPresenterModule(Provider<? extends QuestionModelContract> modelProvider, Provider<? extends SilenceWordListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HWtransPresenter get() {
    // The constructor runs first and the shared objects are assigned afterwards, so nothing the
    // constructor does can rely on them.
    HWtransPresenter presenter = new HWtransPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mApplication = applicationProvider.get();
    presenter.mImageLoader = imageLoaderProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    return presenter;
  }

  public static HWtransPresenterModule create(Provider<? extends QuestionModelContract> modelProvider, Provider<? extends SilenceWordListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The arguments are passed in the same positions as the constructor's, and none of them is
    // checked for null.
    return new HWtransPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
