/*
 * Creates HelpCenterPresenter instances for injection. It keeps a model and view provider for the
 * constructor and four framework providers for field injection. Every get() call builds a new
 * presenter from the model and view, then sets the error handler, application, image loader and
 * app manager through HelpCenterPresenter_MembersInjector's static setters. There is no caching,
 * so each call reads every provider once.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract4.SettingModelContract;
import com.example.df.zhiyun.contract4.SettingViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  /**
   * Model and view providers are typed to the setting contracts, and the presenter constructor
   * takes them in this order.
   */
  private final Provider<SettingModelContract> modelProvider;

  private final Provider<SettingViewContract> viewProvider;

  /**
   * Used only after construction, by the member setters in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpCenterPresenter_Factory(
      Provider<SettingModelContract> modelProvider,
      Provider<SettingViewContract> viewProvider,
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
  public HelpCenterPresenter get() {
    // The presenter must exist before its fields can be assigned, so construction precedes the
    // injection calls.
    HelpCenterPresenter instance =
        new HelpCenterPresenter(modelProvider.get(), viewProvider.get());
    // The order matches injectMembers: error handler, application, image loader, app manager.
    HelpCenterPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    HelpCenterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HelpCenterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HelpCenterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stateless static builder; each call returns a fresh factory wrapping the given providers.
   */
  public static HelpCenterPresenter_Factory create(
      Provider<SettingModelContract> modelProvider,
      Provider<SettingViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpCenterPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
