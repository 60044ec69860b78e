/*
 * Builds a new HWmxPresenter on every get(). The model and view from their providers go to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * straight into the presenter's fields. The six providers are held from construction on, and each
 * is asked once per get(), so every presenter receives whatever the providers hand out at that
 * moment. create is a static route to the same constructor.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.BookModelContract;
import com.example.df.zhiyun.contract5.SilenceWordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the HWmxPresenter (the factory its component calls HWmxPresenterModule) and fills its injected fields:
 * nothing beyond the shared objects.
 */
public final class HWmxPresenterModule implements Factory<HWmxPresenter> {
  /**
   * The wildcard types let a provider of any implementation of the model or view contract be
   * passed in.
   */
  private final Provider<? extends BookModelContract> modelProvider;
  private final Provider<? extends SilenceWordView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HWmxPresenterModule(Provider<? extends BookModelContract> modelProvider, Provider<? extends SilenceWordView> viewProvider,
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
  public HWmxPresenter get() {
    // The fields are assigned only after construction, so code running inside the HWmxPresenter
    // constructor still finds these four fields null.
    HWmxPresenter presenter = new HWmxPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mApplication = applicationProvider.get();
    presenter.mImageLoader = imageLoaderProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    return presenter;
  }

  public static HWmxPresenterModule create(Provider<? extends BookModelContract> modelProvider, Provider<? extends SilenceWordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The arguments go through in the constructor's own order, with no checks on any of them.
    return new HWmxPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
