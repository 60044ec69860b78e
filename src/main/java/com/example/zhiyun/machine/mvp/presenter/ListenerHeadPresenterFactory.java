/*
 * Builds ListenerHeadPresenter instances for Dagger from six providers. get() first constructs the
 * presenter from the model and view providers. It then passes the error handler, application,
 * image loader and app manager, in that order, to the static setters in
 * ListenerHeadPresenterMembersInjector before returning the presenter. Each call to get() asks
 * every provider again and creates a fresh presenter, so whether anything is shared depends on
 * what the providers return.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.HomeworkModel2;
import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerHeadPresenterFactory implements Factory<ListenerHeadPresenter> {
  private final Provider<HomeworkModel2> modelProvider;
  private final Provider<ListenerActivityView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ListenerHeadPresenterFactory(
      Provider<HomeworkModel2> modelProvider,
      Provider<ListenerActivityView> viewProvider,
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
  public ListenerHeadPresenter get() {
    // Constructor arguments come first, and the four other values are only set after the object
    // exists, so code in the presenter's constructor sees those fields still unset.
    ListenerHeadPresenter instance =
        new ListenerHeadPresenter(modelProvider.get(), viewProvider.get());
    ListenerHeadPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerHeadPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerHeadPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerHeadPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it only stores the providers and calls
   * none of them.
   */
  public static ListenerHeadPresenterFactory create(
      Provider<HomeworkModel2> modelProvider,
      Provider<ListenerActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ListenerHeadPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
