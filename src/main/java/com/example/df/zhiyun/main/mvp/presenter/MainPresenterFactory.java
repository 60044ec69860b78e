package com.example.df.zhiyun.main.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh MainPresenter on every get(); nothing is cached, so two calls give two separate
 * presenters.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<BookSpecialView> viewProvider;

  private final a_2<BookSpecialPresenter> presenterProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  /**
   * Providers are only stored here; none of them is read until get() runs.
   */
  public MainPresenterFactory(a_2<BookSpecialView> viewProvider, a_2<BookSpecialPresenter> presenterProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Constructor arguments come first. The other fields are set on the finished instance, so they
    // are still null while the MainPresenter constructor runs.
    MainPresenter instance = new MainPresenter(viewProvider.get(), presenterProvider.get());
    MainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking parameters in the same order.
   */
  public static MainPresenterFactory create(a_2<BookSpecialView> viewProvider, a_2<BookSpecialPresenter> presenterProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    return new MainPresenterFactory(viewProvider, presenterProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
