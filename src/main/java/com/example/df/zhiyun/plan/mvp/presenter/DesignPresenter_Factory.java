/*
 * Builds DesignPresenter instances for dependency injection. The six providers are stored when the
 * factory is created. Each get() call asks the model and view providers for the constructor
 * arguments, then calls the other four providers once each and passes the results to
 * DesignPresenter_MembersInjector to set the presenter's fields. Every call returns a new
 * presenter. create is a static shortcut for the constructor and takes the same argument order.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.plan.di.module.BaseModelContract;
import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesignPresenter_Factory implements Factory<DesignPresenter> {
  /**
   * Providers are stored without being called, so no dependency is resolved until get() runs. Each
   * presenter therefore gets values fetched at its own creation time.
   */
  private final Provider<BaseModelContract> modelProvider;

  private final Provider<BaseViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DesignPresenter_Factory(
      Provider<BaseModelContract> modelProvider,
      Provider<BaseViewContract> viewProvider,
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
  public DesignPresenter get() {
    // The constructor arguments come first, so BasePresenter holds its model and view before any
    // field injection happens.
    DesignPresenter instance = new DesignPresenter(modelProvider.get(), viewProvider.get());
    DesignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DesignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DesignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DesignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DesignPresenter_Factory create(
      Provider<BaseModelContract> modelProvider,
      Provider<BaseViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The argument order must match the constructor's. The six providers all have distinct types,
    // so a mismatch fails to compile instead of silently swapping roles.
    return new DesignPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
