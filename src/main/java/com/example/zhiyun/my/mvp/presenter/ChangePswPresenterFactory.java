/*
 * Builds ChangePswPresenter objects from six providers held since construction. Each get call
 * passes an ExamModel and a CountdownView to the constructor, then sets four more collaborators
 * through the static setters of ChangePswPresenterMembersInjector. No instance is cached here, so
 * every get call asks each provider again and returns a new presenter.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.CountdownView;
import com.example.df.zhiyun.di.module3.ExamModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePswPresenterFactory implements Factory<ChangePswPresenter> {
  private final Provider<ExamModel> modelProvider;

  /**
   * Supplies the CountdownView that get passes as the second constructor argument.
   */
  private final Provider<CountdownView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangePswPresenterFactory(Provider<ExamModel> modelProvider, Provider<CountdownView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks, so a null provider is kept and fails only
   * when get calls it.
   */
  public static ChangePswPresenterFactory create(Provider<ExamModel> modelProvider,
      Provider<CountdownView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePswPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public ChangePswPresenter get() {
    // Constructor arguments come first and the four setters write fields after it, so this factory
    // has not set those fields while the constructor runs.
    ChangePswPresenter changePswPresenter = new ChangePswPresenter(modelProvider.get(), repositoryProvider.get());
    ChangePswPresenterMembersInjector.injectErrorHandler(changePswPresenter, errorHandlerProvider.get());
    ChangePswPresenterMembersInjector.injectApplication(changePswPresenter, applicationProvider.get());
    ChangePswPresenterMembersInjector.injectImageLoader(changePswPresenter, imageLoaderProvider.get());
    ChangePswPresenterMembersInjector.injectAppManager(changePswPresenter, appManagerProvider.get());
    return changePswPresenter;
  }
}
