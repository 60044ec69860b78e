/*
 * Builds FindPswPresenter objects for Dagger out of six providers. The constructor and create only
 * store the providers, and nothing is fetched until get runs. Each get call asks every provider
 * for a value once. It constructs the presenter from the SMS model and the time view, then sets
 * the error handler, application, image loader and app manager through
 * FindPswPresenter_MembersInjector, in that order, before returning the presenter.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract.SmsModel;
import com.example.df.zhiyun.contract.TimeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPswPresenter_Factory implements Factory<FindPswPresenter> {
  private final Provider<SmsModel> smsModelProvider;

  private final Provider<TimeView> timeViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPswPresenter_Factory(
      Provider<SmsModel> smsModelProvider,
      Provider<TimeView> timeViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.smsModelProvider = smsModelProvider;
    this.timeViewProvider = timeViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Works the same as the constructor: each call returns a new factory holding the given providers
   * unchanged.
   */
  public static FindPswPresenter_Factory create(
      Provider<SmsModel> smsModelProvider,
      Provider<TimeView> timeViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPswPresenter_Factory(
        smsModelProvider,
        timeViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public FindPswPresenter get() {
    // The two constructor arguments come first because the four field setters below need an
    // instance to write into.
    FindPswPresenter instance = new FindPswPresenter(smsModelProvider.get(), timeViewProvider.get());
    // Each provider's get is called once per presenter, so whether these collaborators are shared
    // or new on every call depends only on how those providers are bound.
    FindPswPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FindPswPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FindPswPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FindPswPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
