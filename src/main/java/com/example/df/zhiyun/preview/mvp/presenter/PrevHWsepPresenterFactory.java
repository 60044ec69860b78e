/*
 * Dagger factory that turns six providers into a ready PrevHWsepPresenter. get() builds the
 * presenter from a FileSaveModel and a FileSaveView. It then fills the error handler, application,
 * image loader and app manager fields through PrevHWsepPresenterMembersInjector, pulling a fresh
 * value from each provider on every call.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.FileSaveModel;
import com.example.df.zhiyun.contract3.FileSaveView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrevHWsepPresenterFactory implements Factory<PrevHWsepPresenter> {
  private final Provider<FileSaveModel> modelProvider;

  /**
   * Provides the FileSaveView passed as the presenter's second constructor argument.
   */
  private final Provider<FileSaveView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrevHWsepPresenterFactory(
      Provider<FileSaveModel> modelProvider,
      Provider<FileSaveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrevHWsepPresenter get() {
    // Constructor arguments come first. The four service fields are written only after the
    // constructor returns, so they are still null while it runs.
    PrevHWsepPresenter instance = new PrevHWsepPresenter(modelProvider.get(), repositoryProvider.get());
    PrevHWsepPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrevHWsepPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrevHWsepPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrevHWsepPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is called until get(), so building the factory resolves no
   * dependencies.
   */
  public static PrevHWsepPresenterFactory create(
      Provider<FileSaveModel> modelProvider,
      Provider<FileSaveView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrevHWsepPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
