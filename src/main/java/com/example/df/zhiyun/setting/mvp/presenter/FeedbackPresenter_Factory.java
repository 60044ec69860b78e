/*
 * Builds FeedbackPresenter instances for injection from six providers that are stored at
 * construction. Each get() call does the same steps: it takes a model and a view for the
 * constructor, then sets four framework fields through the static setters of
 * FeedbackPresenter_MembersInjector. This factory caches nothing, so every get() returns a new
 * presenter and calls each provider exactly once. Whether the collaborators are shared between
 * presenters depends only on how those providers were bound.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.example.df.zhiyun.contract4.SearchModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * Supplies the presenter's first constructor argument; viewProvider below supplies the second.
   */
  private final Provider<SearchModelContract> modelProvider;

  private final Provider<HelpActivityContract> viewProvider;

  /**
   * These four providers feed field injection after construction, not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenter_Factory(
      Provider<SearchModelContract> modelProvider,
      Provider<HelpActivityContract> viewProvider,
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
  public FeedbackPresenter get() {
    // Construction comes first because the field setters below need an existing instance to assign
    // into.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // Sets the error handler, application, image loader and app manager in that order, the same
    // order injectMembers in the injector uses.
    FeedbackPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that holds no state, so two calls produce two independent
   * factories over the same providers.
   */
  public static FeedbackPresenter_Factory create(
      Provider<SearchModelContract> modelProvider,
      Provider<HelpActivityContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
