/*
 * Builds ResolveSitPresenter instances from six providers held in final fields. The constructor
 * and create only store the providers, so nothing is requested until get runs. Each get call takes
 * one value from every provider and passes the first two to the ResolveSitPresenter constructor.
 * It then hands the error handler, application, image loader and app manager to
 * ResolveSitPresenter_MembersInjector, which assigns them to fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.MediaPresenter;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveSitPresenter_Factory implements Factory<ResolveSitPresenter> {
  /**
   * Supplies the first ResolveSitPresenter constructor argument; it is asked for a value once per
   * get call.
   */
  private final Provider<MediaPresenter> modelProvider;

  private final Provider<MediaView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ResolveSitPresenter_Factory(
      Provider<MediaPresenter> modelProvider,
      Provider<MediaView> viewProvider,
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
  public ResolveSitPresenter get() {
    // The constructor runs before the four setters, so during construction the injected fields do
    // not yet hold the provider values.
    ResolveSitPresenter instance = new ResolveSitPresenter(modelProvider.get(), viewProvider.get());
    ResolveSitPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolveSitPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolveSitPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolveSitPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; every provider type
   * differs, so a misplaced argument fails to compile.
   */
  public static ResolveSitPresenter_Factory create(
      Provider<MediaPresenter> modelProvider,
      Provider<MediaView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResolveSitPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
