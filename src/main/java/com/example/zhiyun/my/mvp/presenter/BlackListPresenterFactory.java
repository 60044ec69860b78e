/*
 * Builds BlackListPresenter objects for Dagger. A ClassMemberModel and a ToggleView go into the
 * constructor. An error handler, application, image loader, app manager and list adapter are then
 * set through BlackListPresenterMembersInjector. Every get call creates a separate presenter and
 * pulls each of the seven providers once, in a fixed order.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.ClassMemberModel;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListPresenterFactory implements Factory<BlackListPresenter> {
  /**
   * The model and view providers are the only ones the constructor needs; the other five exist for
   * field injection after construction.
   */
  private final Provider<ClassMemberModel> modelProvider;

  private final Provider<ToggleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  public BlackListPresenterFactory(
      Provider<ClassMemberModel> modelProvider,
      Provider<ToggleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BlackListPresenter get() {
    // The presenter is fully constructed here, but its injected fields are not yet assigned, so
    // the BlackListPresenter constructor must not rely on them.
    BlackListPresenter instance = new BlackListPresenter(modelProvider.get(), viewProvider.get());
    BlackListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BlackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BlackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The BaseQuickAdapter is the last injected value; the error handler goes in first, so it is
    // already assigned when the adapter is set.
    BlackListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers in a new factory; nothing is resolved until get is called.
   */
  public static BlackListPresenterFactory create(
      Provider<ClassMemberModel> modelProvider,
      Provider<ToggleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new BlackListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
