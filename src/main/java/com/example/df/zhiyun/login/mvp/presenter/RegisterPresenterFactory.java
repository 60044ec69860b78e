/*
 * Builds RegisterPresenter objects for Dagger from eight Providers. The report model and duration
 * view go into the constructor. The error handler, Application, ImageLoader, AppManager, region id
 * and user type are then written into fields through RegisterPresenterMembersInjector. get() does
 * this on every call, and create() only wraps the Providers.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.DurationView;
import com.example.df.zhiyun.contract.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<ReportModel> modelProvider;

  private final Provider<DurationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The region id obtained here is later sent with the registration request by
   * RegisterPresenter.register().
   */
  private final Provider<Integer> regionIdProvider;

  /**
   * Supplies the user type that is forwarded to submitReport at registration.
   */
  private final Provider<Integer> userTypeProvider;

  public RegisterPresenterFactory(
      Provider<ReportModel> modelProvider,
      Provider<DurationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Integer> regionIdProvider,
      Provider<Integer> userTypeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.regionIdProvider = regionIdProvider;
    this.userTypeProvider = userTypeProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Every call yields a new presenter and reads each Provider once, so regionId and userType are
    // captured when the presenter is created, and an existing presenter does not see later changes
    // in their source.
    RegisterPresenter instance =
        new RegisterPresenter(modelProvider.get(), viewProvider.get());

    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // regionId and userType are injected after the framework fields, once the constructor has
    // returned, so the presenter cannot use them during construction.
    RegisterPresenterMembersInjector.injectRegionId(instance, regionIdProvider.get());
    RegisterPresenterMembersInjector.injectUserType(instance, userTypeProvider.get());
    return instance;
  }

  /**
   * Keeps the Providers without calling them, so nothing is resolved before get().
   */
  public static RegisterPresenterFactory create(
      Provider<ReportModel> modelProvider,
      Provider<DurationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Integer> regionIdProvider,
      Provider<Integer> userTypeProvider) {
    return new RegisterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        regionIdProvider,
        userTypeProvider);
  }
}
