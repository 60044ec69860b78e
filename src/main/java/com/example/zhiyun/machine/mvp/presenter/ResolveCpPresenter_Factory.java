/*
 * Builds ResolveCpPresenter instances from six providers held in final fields. The constructor and
 * create only store the providers, so no value is requested until get runs. Each get call takes
 * one value from every provider and constructs the presenter from the first two. It then passes
 * the error handler, application, image loader and app manager to
 * ResolveCpPresenter_MembersInjector, which writes them into fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.TaskPresenter;
import com.example.df.zhiyun.mvp.contract2.TaskActivityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveCpPresenter_Factory implements Factory<ResolveCpPresenter> {
  /**
   * Supplies the first ResolveCpPresenter constructor argument; it is asked for a value once per
   * get call.
   */
  private final Provider<TaskPresenter> modelProvider;

  private final Provider<TaskActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ResolveCpPresenter_Factory(
      Provider<TaskPresenter> modelProvider,
      Provider<TaskActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ResolveCpPresenter get() {
    // The constructor runs before the four setters, so while it executes the injected fields do
    // not yet hold the provider values.
    ResolveCpPresenter instance = new ResolveCpPresenter(modelProvider.get(), viewProvider.get());
    ResolveCpPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolveCpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolveCpPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolveCpPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; the six provider types all
   * differ, so a swapped argument fails to compile.
   */
  public static ResolveCpPresenter_Factory create(
      Provider<TaskPresenter> modelProvider,
      Provider<TaskActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResolveCpPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
