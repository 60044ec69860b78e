/*
 * Supplies SettingPresenter instances for injection. Each get() constructs a presenter from a
 * course model and a course view contract, then sets the error handler, application, image loader
 * and app manager through SettingPresenter_MembersInjector's static setters. Nothing is cached, so
 * every call yields a new presenter and reads each provider once. Whether the objects are shared
 * depends only on the providers' own bindings.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract4.CourseModelContract;
import com.example.df.zhiyun.contract4.CourseViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Constructor inputs, model then view, typed as the course contracts.
   */
  private final Provider<CourseModelContract> modelProvider;

  private final Provider<CourseViewContract> viewProvider;

  /**
   * The remaining four providers are used only for field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_Factory(
      Provider<CourseModelContract> modelProvider,
      Provider<CourseViewContract> viewProvider,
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
  public SettingPresenter get() {
    // The instance has to exist before its fields can be set, hence construction comes first.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // Same setter order as member injection: error handler, application, image loader, app
    // manager.
    SettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; returns a fresh factory each time.
   */
  public static SettingPresenter_Factory create(
      Provider<CourseModelContract> modelProvider,
      Provider<CourseViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
