/*
 * Builds a HWEmptyPresenter for Dagger in two stages. The model and the view are passed to the
 * constructor. Then the error handler, application, image loader and app manager are written into
 * fields through HWEmptyPresenter_MembersInjector. Each get() call asks every provider for a value
 * again, so whether two presenters share a dependency depends on how those providers are scoped.
 * The static create method only forwards to the constructor.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract3.BlankView;
import com.example.df.zhiyun.mvp.contract3.PlaceholderModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWEmptyPresenter_Factory implements Factory<HWEmptyPresenter> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<PlaceholderModel> modelProvider;

  private final Provider<BlankView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HWEmptyPresenter_Factory(
      Provider<PlaceholderModel> modelProvider,
      Provider<BlankView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HWEmptyPresenter get() {
    // Construction must come first because the four field injections below need an existing
    // instance to write into.
    HWEmptyPresenter instance = new HWEmptyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these four calls only assigns one field, so their order does not matter to one
    // another.
    HWEmptyPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    HWEmptyPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    HWEmptyPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    HWEmptyPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static HWEmptyPresenter_Factory create(
      Provider<PlaceholderModel> modelProvider,
      Provider<BlankView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HWEmptyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
