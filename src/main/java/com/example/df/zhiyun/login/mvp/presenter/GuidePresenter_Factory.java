/*
 * Creates GuidePresenter objects for Dagger from six stored providers. Construction and create
 * only keep the providers; values are drawn only when get is called. Each get builds the presenter
 * from the guide contract and the guide view, then fills the error handler, application, image
 * loader and app manager through GuidePresenter_MembersInjector, in that order, and returns the
 * result.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract.GuideContract;
import com.example.df.zhiyun.contract.GuideView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final Provider<GuideContract> guideContractProvider;

  private final Provider<GuideView> guideViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenter_Factory(
      Provider<GuideContract> guideContractProvider,
      Provider<GuideView> guideViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.guideContractProvider = guideContractProvider;
    this.guideViewProvider = guideViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; every call yields a fresh factory around the same
   * providers.
   */
  public static GuidePresenter_Factory create(
      Provider<GuideContract> guideContractProvider,
      Provider<GuideView> guideViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenter_Factory(
        guideContractProvider,
        guideViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public GuidePresenter get() {
    // Construction must come first, since the injector calls below assign fields on this instance.
    GuidePresenter instance = new GuidePresenter(guideContractProvider.get(), guideViewProvider.get());
    // Each get asks every provider once, so a new presenter receives whatever each binding yields
    // at that moment, shared or new.
    GuidePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    GuidePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
