/*
 * Builds a new VedioPresenter on every get() call. A VedioModel2 and a VedioDataSource go into its
 * constructor, and the error handler, application, image loader and app manager are then set
 * through VedioPresenter_MembersInjector. No other values are involved.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.study.contract.VedioDataSource;
import com.example.df.zhiyun.study.contract.VedioModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VedioPresenter_Factory implements Factory<VedioPresenter> {
  private final Provider<VedioModel2> modelProvider;

  private final Provider<VedioDataSource> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without invoking them, so nothing is resolved before get().
   */
  public VedioPresenter_Factory(
      Provider<VedioModel2> modelProvider,
      Provider<VedioDataSource> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VedioPresenter get() {
    // The model and data source are resolved first for the constructor; the four services injected
    // after it are still unset while that constructor runs.
    VedioPresenter instance = new VedioPresenter(modelProvider.get(), dataProvider.get());
    VedioPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    VedioPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VedioPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VedioPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Passes its six providers to the constructor in the same order, so a reordering here would need
   * to match the constructor.
   */
  public static VedioPresenter_Factory create(
      Provider<VedioModel2> modelProvider,
      Provider<VedioDataSource> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VedioPresenter_Factory(
        modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
