package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.home.mvp.contract.MainPageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MainFragmentPresenter. It holds one provider for each dependency. get()
 * builds the presenter from the model and view providers, then sets the six remaining fields
 * through MainFragmentPresenterInjector's static methods. Each get() call returns a new presenter
 * and reads every provider once, so whether the model, adapter or other values are shared depends
 * on how their providers are scoped. The presenter's fields are not ready until get() returns, and
 * nothing in the presenter's constructor can use them.
 */
public final class MainFragmentPresenterFactory implements Factory<MainFragmentPresenter> {
  /**
   * Supplies the MainPageContract implementation the presenter will use as mModel.
   */
  private final Provider<MainPageContract> modelProvider;

  /**
   * Supplies the AreaSelectContract view; the presenter casts it to Fragment to get a context, so
   * the provided view must be a Fragment.
   */
  private final Provider<AreaSelectContract> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Raw BaseQuickAdapter type; the presenter calls setNewData on it with the book list.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public MainFragmentPresenterFactory(
      Provider<MainPageContract> modelProvider,
      Provider<AreaSelectContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static shortcut taking the same eight providers in the same order as the constructor.
   */
  public static MainFragmentPresenterFactory create(
      Provider<MainPageContract> modelProvider,
      Provider<AreaSelectContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new MainFragmentPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider, adapterProvider);
  }

  @Override
  public MainFragmentPresenter get() {
    // Model and view go through the constructor because BasePresenter stores them at construction.
    MainFragmentPresenter instance = new MainFragmentPresenter(modelProvider.get(), viewProvider.get());
    // The error handler must be set before any request runs, since every subscriber in the
    // presenter is built with it.
    MainFragmentPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MainFragmentPresenterInjector.injectApplication(instance, applicationProvider.get());
    MainFragmentPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainFragmentPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Needed before initLocation, which passes rxPermissions to the permission request.
    MainFragmentPresenterInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    MainFragmentPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
