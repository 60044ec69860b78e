/*
 * Assigns the four framework fields of an existing HelpCenterPresenter. injectMembers pulls one
 * value from each provider and passes it to a static setter, and the factory reuses those setters
 * right after it constructs a presenter. Both routes set the fields in the same order. Each setter
 * does a single assignment with no checks.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpCenterPresenter_MembersInjector
    implements MembersInjector<HelpCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpCenterPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Repeated calls replace the fields with fresh provider values; nothing guards against injecting
   * twice.
   */
  @Override
  public void injectMembers(HelpCenterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires the presenter field to be reachable from this class.
   */
  public static void injectApplication(HelpCenterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HelpCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HelpCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Null is stored as given; the setter does not validate.
   */
  public static void injectErrorHandler(
      HelpCenterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
