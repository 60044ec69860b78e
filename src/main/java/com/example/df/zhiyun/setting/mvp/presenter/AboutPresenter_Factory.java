/*
 * Builds AboutPresenter instances for dependency injection. Each get() call pulls a value from
 * every provider, passes the model and view to the constructor, and then assigns the four
 * remaining fields through AboutPresenter_MembersInjector before returning. The static create
 * method only stores the six providers, so no dependency is resolved until get() runs.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract4.HelpModelContract;
import com.example.df.zhiyun.contract4.HelpViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * Providers are held rather than resolved here, so whether repeated get() calls share instances
   * depends on each provider's scope.
   */
  private final Provider<HelpModelContract> modelProvider;

  private final Provider<HelpViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenter_Factory(
      Provider<HelpModelContract> modelProvider,
      Provider<HelpViewContract> viewProvider,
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
  public AboutPresenter get() {
    // Construction comes first because the field assignments that follow write into this instance.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    // These four calls can run in any order: each writes one separate field and reads nothing
    // else.
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutPresenter_Factory create(
      Provider<HelpModelContract> modelProvider,
      Provider<HelpViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
