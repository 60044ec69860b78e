/*
 * Produces DynamicCodePresenter objects. A DynamicCodeModel and a ToastView go into the
 * constructor, then the error handler, application, image loader and app manager are set through
 * DynamicCodePresenterMembersInjector. The six providers are fixed at construction and read again
 * on every get call, which returns a new presenter each time.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.DynamicCodeModel;
import com.example.df.zhiyun.di.module3.ToastView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicCodePresenterFactory implements Factory<DynamicCodePresenter> {
  private final Provider<DynamicCodeModel> modelProvider;

  /**
   * Provides the ToastView used as the second constructor argument in get.
   */
  private final Provider<ToastView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider without null checks; a null provider would fail only once get calls it.
   */
  public DynamicCodePresenterFactory(Provider<DynamicCodeModel> modelProvider, Provider<ToastView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static DynamicCodePresenterFactory create(Provider<DynamicCodeModel> modelProvider,
      Provider<ToastView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DynamicCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DynamicCodePresenter get() {
    // Constructor first, then four setters, so this factory has not yet set the error handler,
    // application, image loader or app manager while the constructor runs.
    DynamicCodePresenter dynamicCodePresenter = new DynamicCodePresenter(modelProvider.get(), repositoryProvider.get());
    DynamicCodePresenterMembersInjector.injectErrorHandler(dynamicCodePresenter, errorHandlerProvider.get());
    DynamicCodePresenterMembersInjector.injectApplication(dynamicCodePresenter, applicationProvider.get());
    DynamicCodePresenterMembersInjector.injectImageLoader(dynamicCodePresenter, imageLoaderProvider.get());
    DynamicCodePresenterMembersInjector.injectAppManager(dynamicCodePresenter, appManagerProvider.get());
    return dynamicCodePresenter;
  }
}
