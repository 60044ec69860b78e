/*
 * Builds MainPresenter objects for Dagger. Each get call pulls one value from every stored
 * Provider and passes the view and BookSpecialPresenter to the constructor. It then sets the error
 * handler, application, image loader and app manager through MainPresenterInjector. Because those
 * four fields are set only after construction, the constructor cannot read them.
 */
package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<BookSpecialView> viewProvider;

  private final Provider<BookSpecialPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<BookSpecialView> viewProvider, Provider<BookSpecialPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call constructs a new MainPresenter and calls each provider once; nothing is cached in
    // this class.
    MainPresenter instance = new MainPresenter(viewProvider.get(), presenterProvider.get());
    // The four setters are independent assignments, so their order does not matter, but all of
    // them run before the instance is returned so the presenter is fully wired.
    MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MainPresenterFactory create(Provider<BookSpecialView> viewProvider, Provider<BookSpecialPresenter> presenterProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(viewProvider, presenterProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
