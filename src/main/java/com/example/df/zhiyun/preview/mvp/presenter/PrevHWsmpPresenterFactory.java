/*
 * Dagger factory that turns six providers into a ready PrevHWsmpPresenter. get() builds the
 * presenter from a QuestionModel and a QuestionView. It then fills the error handler, application,
 * image loader and app manager fields through PrevHWsmpPresenterMembersInjector, pulling a fresh
 * value from each provider on every call.
 */
package com.example.df.zhiyun.preview.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract3.QuestionModel;
import com.example.df.zhiyun.contract3.QuestionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrevHWsmpPresenterFactory implements Factory<PrevHWsmpPresenter> {
  private final Provider<QuestionModel> modelProvider;

  /**
   * Provides the QuestionView passed as the presenter's second constructor argument.
   */
  private final Provider<QuestionView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrevHWsmpPresenterFactory(
      Provider<QuestionModel> modelProvider,
      Provider<QuestionView> repositoryProvider,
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
  public PrevHWsmpPresenter get() {
    // Constructor arguments come first. The four service fields are written only after the
    // constructor returns, so they are still null while it runs.
    PrevHWsmpPresenter instance = new PrevHWsmpPresenter(modelProvider.get(), repositoryProvider.get());
    PrevHWsmpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrevHWsmpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrevHWsmpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrevHWsmpPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is called until get(), so building the factory resolves no
   * dependencies.
   */
  public static PrevHWsmpPresenterFactory create(
      Provider<QuestionModel> modelProvider,
      Provider<QuestionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrevHWsmpPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
