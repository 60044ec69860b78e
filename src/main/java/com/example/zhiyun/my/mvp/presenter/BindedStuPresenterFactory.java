/*
 * Builds BindedStuPresenter objects for Dagger from seven providers. The model and view providers
 * feed the constructor. The other five supply values that BindedStuPresenterMembersInjector writes
 * into the new presenter's fields. Each call to get makes a new presenter and asks every provider
 * again, so whether two presenters share an adapter or an error handler depends on how those
 * providers are bound.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.StudentListModel;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindedStuPresenterFactory implements Factory<BindedStuPresenter> {
  /**
   * Only this provider and viewProvider are read at construction time; the remaining five are read
   * after the constructor returns.
   */
  private final Provider<StudentListModel> modelProvider;

  private final Provider<SimpleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  public BindedStuPresenterFactory(
      Provider<StudentListModel> modelProvider,
      Provider<SimpleView> viewProvider,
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
  public BindedStuPresenter get() {
    // The constructor runs before any field below is written, so code inside the
    // BindedStuPresenter constructor cannot see the injected error handler, application, image
    // loader, app manager or adapter.
    BindedStuPresenter instance = new BindedStuPresenter(modelProvider.get(), viewProvider.get());
    BindedStuPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindedStuPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindedStuPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindedStuPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is written last; by the time get returns, all five fields hold values taken from
    // their providers during this call.
    BindedStuPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the providers to the constructor. No provider is queried
   * here, so the first lookup happens on the first get.
   */
  public static BindedStuPresenterFactory create(
      Provider<StudentListModel> modelProvider,
      Provider<SimpleView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new BindedStuPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
