/*
 * Creates HWmultPresenter instances under Dagger's Factory contract. The constructor and create()
 * only retain six providers. get() feeds an EmptyModel and an EmptyView into the presenter's
 * constructor. It then sets the error handler, application, image loader and app manager through
 * HWmultPresenterMembersInjector.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.EmptyModel;
import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWmultPresenterFactory implements Factory<HWmultPresenter> {
  private final Provider<EmptyModel> modelProvider;
  private final Provider<EmptyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as they are; none is called until get().
   */
  public HWmultPresenterFactory(Provider<EmptyModel> modelProvider, Provider<EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor that builds the same factory.
   */
  public static HWmultPresenterFactory create(Provider<EmptyModel> modelProvider, Provider<EmptyView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HWmultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWmultPresenter get() {
    // Every call builds a new presenter and resolves each provider once.
    HWmultPresenter instance = new HWmultPresenter(modelProvider.get(), viewProvider.get());
    // These four fields stay null until after construction, so the presenter's constructor must
    // not depend on them.
    HWmultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWmultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWmultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWmultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
