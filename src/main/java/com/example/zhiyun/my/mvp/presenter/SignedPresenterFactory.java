/*
 * Builds SignedPresenter objects for Dagger. A SignedModel and an AdapterView go into the
 * constructor. An error handler, application, image loader, app manager and a multi-item adapter
 * are then assigned through SignedPresenterMembersInjector. Each get call builds a new presenter
 * and pulls every provider once, in a fixed order.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.module3.SignedModel;
import com.example.df.zhiyun.di.module3.AdapterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignedPresenterFactory implements Factory<SignedPresenter> {
  private final Provider<SignedModel> modelProvider;

  private final Provider<AdapterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The adapter here is a BaseMultiItemQuickAdapter, not the plain BaseQuickAdapter used by the
   * list presenters' factories, and it must match the type of SignedPresenter's adapter field.
   */
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;

  public SignedPresenterFactory(
      Provider<SignedModel> modelProvider,
      Provider<AdapterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SignedPresenter get() {
    // Only the model and view exist while the SignedPresenter constructor runs; all other fields
    // are filled afterwards.
    SignedPresenter instance = new SignedPresenter(modelProvider.get(), viewProvider.get());
    SignedPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SignedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SignedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is set last, after the error handler, application, image loader and app manager.
    SignedPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory and defers all lookups to get.
   */
  public static SignedPresenterFactory create(
      Provider<SignedModel> modelProvider,
      Provider<AdapterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    return new SignedPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
