/*
 * Builds ExclusiveCodePresenter objects from six providers. The get method passes an
 * ExclusiveCodeModel and an ExclusiveCodeView to the constructor, then sets the error handler,
 * application, image loader and app manager through ExclusiveCodePresenterMembersInjector. No
 * presenter is kept, so each get call returns a fresh one and asks every provider again.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.ExclusiveCodeModel;
import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExclusiveCodePresenterFactory implements Factory<ExclusiveCodePresenter> {
  private final Provider<ExclusiveCodeModel> modelProvider;

  /**
   * Supplies the ExclusiveCodeView used as the presenter's second constructor argument.
   */
  private final Provider<ExclusiveCodeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given; none is called until get runs.
   */
  public ExclusiveCodePresenterFactory(Provider<ExclusiveCodeModel> modelProvider, Provider<ExclusiveCodeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor with the same argument order and adds no caching.
   */
  public static ExclusiveCodePresenterFactory create(Provider<ExclusiveCodeModel> modelProvider,
      Provider<ExclusiveCodeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExclusiveCodePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ExclusiveCodePresenter get() {
    // The model and view are fetched in that order before construction; each following setter
    // fetches its own provider right before writing its field.
    ExclusiveCodePresenter exclusiveCodePresenter = new ExclusiveCodePresenter(modelProvider.get(), repositoryProvider.get());
    ExclusiveCodePresenterMembersInjector.injectErrorHandler(exclusiveCodePresenter, errorHandlerProvider.get());
    ExclusiveCodePresenterMembersInjector.injectApplication(exclusiveCodePresenter, applicationProvider.get());
    ExclusiveCodePresenterMembersInjector.injectImageLoader(exclusiveCodePresenter, imageLoaderProvider.get());
    ExclusiveCodePresenterMembersInjector.injectAppManager(exclusiveCodePresenter, appManagerProvider.get());
    // The presenter is returned with all four setter fields written.
    return exclusiveCodePresenter;
  }
}
