/*
 * Builds IndexPresenter objects for Dagger from six Providers. The user model and message view go
 * into the constructor. The error handler, Application, ImageLoader and AppManager are then
 * written into fields through IndexPresenterMembersInjector. get() performs this two-step assembly
 * on every call, while create() only wraps the Providers.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.MessageView;
import com.example.df.zhiyun.contract.UserModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class IndexPresenterFactory implements Factory<IndexPresenter> {
  private final Provider<UserModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IndexPresenterFactory(
      Provider<UserModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    // A new presenter is built on each call, and every Provider is queried exactly once, in the
    // order written below.
    IndexPresenter instance =
        new IndexPresenter(modelProvider.get(), viewProvider.get());

    // Field injection happens after the constructor returns, so code in the IndexPresenter
    // constructor cannot rely on these four fields being set yet.
    IndexPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IndexPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IndexPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IndexPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the Providers without invoking them, so nothing is resolved until get() is called.
   */
  public static IndexPresenterFactory create(
      Provider<UserModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IndexPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
