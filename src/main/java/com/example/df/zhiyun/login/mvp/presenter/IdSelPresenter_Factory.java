/*
 * Supplies IdSelPresenter objects to Dagger using six stored providers. The constructor and create
 * only hold onto the providers. A call to get draws one value from each provider and builds the
 * presenter from the contract and the view. It then sets the error handler, application, image
 * loader and app manager through IdSelPresenter_MembersInjector, in that order.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract.IdSelContract;
import com.example.df.zhiyun.contract.IdSelView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdSelPresenter_Factory implements Factory<IdSelPresenter> {
  private final Provider<IdSelContract> idSelContractProvider;

  private final Provider<IdSelView> idSelViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdSelPresenter_Factory(
      Provider<IdSelContract> idSelContractProvider,
      Provider<IdSelView> idSelViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.idSelContractProvider = idSelContractProvider;
    this.idSelViewProvider = idSelViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same effect as the constructor; a new factory is returned per call, wrapping the given
   * providers.
   */
  public static IdSelPresenter_Factory create(
      Provider<IdSelContract> idSelContractProvider,
      Provider<IdSelView> idSelViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdSelPresenter_Factory(
        idSelContractProvider,
        idSelViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public IdSelPresenter get() {
    // The instance has to exist before the four field setters below can write into it.
    IdSelPresenter instance = new IdSelPresenter(idSelContractProvider.get(), idSelViewProvider.get());
    // Every provider is queried once per get, so whether the four collaborators are shared or
    // fresh follows the provider bindings.
    IdSelPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    IdSelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IdSelPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IdSelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
