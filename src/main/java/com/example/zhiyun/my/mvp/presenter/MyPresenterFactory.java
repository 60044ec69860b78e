/*
 * Makes MyPresenter objects. A UserInfoModel and a JudgeView are passed to the constructor, then
 * MyPresenterMembersInjector sets the error handler, application, image loader and app manager.
 * The six providers are kept from construction and read again on every get call, so each call
 * returns a new presenter.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.di.module3.UserInfoModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterFactory implements Factory<MyPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  /**
   * Supplies the JudgeView used as the second constructor argument.
   */
  private final Provider<JudgeView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers; none is called here.
   */
  public MyPresenterFactory(Provider<UserInfoModel> modelProvider, Provider<JudgeView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor in the same argument order.
   */
  public static MyPresenterFactory create(Provider<UserInfoModel> modelProvider,
      Provider<JudgeView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public MyPresenter get() {
    // Model and view are fetched before construction; the four setters after it fetch and write
    // their values one at a time.
    MyPresenter myPresenter = new MyPresenter(modelProvider.get(), repositoryProvider.get());
    MyPresenterMembersInjector.injectErrorHandler(myPresenter, errorHandlerProvider.get());
    MyPresenterMembersInjector.injectApplication(myPresenter, applicationProvider.get());
    MyPresenterMembersInjector.injectImageLoader(myPresenter, imageLoaderProvider.get());
    MyPresenterMembersInjector.injectAppManager(myPresenter, appManagerProvider.get());
    // Returned with all four setter fields written.
    return myPresenter;
  }
}
