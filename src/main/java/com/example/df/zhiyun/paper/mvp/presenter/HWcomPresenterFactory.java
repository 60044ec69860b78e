/*
 * Builds HWcomPresenter instances under Dagger's Factory contract. The constructor and create()
 * only store seven providers, and none of them is resolved until get() runs. get() passes the
 * model and view providers' values to the presenter's constructor. It then hands the error
 * handler, application, image loader, app manager and adapter to HWcomPresenterMembersInjector's
 * static setters, which write them straight into the presenter's fields.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.HWcomModel;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This factory also carries a BaseQuickAdapter provider, which the other factories here lack, so
 * its presenter gets an adapter injected as well.
 */
public final class HWcomPresenterFactory implements Factory<HWcomPresenter> {
  private final Provider<HWcomModel> modelProvider;
  private final Provider<HWcomView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Only keeps references to the providers, so no dependency is created while the factory itself
   * is built.
   */
  public HWcomPresenterFactory(Provider<HWcomModel> modelProvider, Provider<HWcomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that does the same as the constructor; either can be used.
   */
  public static HWcomPresenterFactory create(Provider<HWcomModel> modelProvider, Provider<HWcomView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {
    return new HWcomPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public HWcomPresenter get() {
    // Every call constructs a new presenter and calls get() on each provider once; whether those
    // providers hand back shared objects depends on how they were bound.
    HWcomPresenter instance = new HWcomPresenter(modelProvider.get(), viewProvider.get());
    // Field injection happens after the constructor returns, so errorHandler, application,
    // imageLoader, appManager and adapter are still null while the constructor runs.
    HWcomPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWcomPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWcomPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWcomPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HWcomPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
