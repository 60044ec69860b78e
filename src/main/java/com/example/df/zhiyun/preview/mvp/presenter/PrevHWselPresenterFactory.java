/*
 * Dagger factory that turns six providers into a ready PrevHWselPresenter. get() builds the
 * presenter from an ExamModel and an ExamView. It then fills the error handler, application, image
 * loader and app manager fields through PrevHWselPresenterMembersInjector, pulling a fresh value
 * from each provider on every call.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.ExamModel;
import com.example.df.zhiyun.contract3.ExamView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrevHWselPresenterFactory implements Factory<PrevHWselPresenter> {
  private final Provider<ExamModel> modelProvider;

  /**
   * Provides the ExamView passed as the presenter's second constructor argument.
   */
  private final Provider<ExamView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrevHWselPresenterFactory(
      Provider<ExamModel> modelProvider,
      Provider<ExamView> repositoryProvider,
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
  public PrevHWselPresenter get() {
    // Constructor arguments come first. The four service fields are written only after the
    // constructor returns, so they are still null while it runs.
    PrevHWselPresenter instance = new PrevHWselPresenter(modelProvider.get(), repositoryProvider.get());
    PrevHWselPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrevHWselPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrevHWselPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrevHWselPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is called until get(), so building the factory resolves no
   * dependencies.
   */
  public static PrevHWselPresenterFactory create(
      Provider<ExamModel> modelProvider,
      Provider<ExamView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrevHWselPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
