/*
 * Builds MyClsPresenter objects. A MyClsModel2 and a RetryView go to the constructor, then
 * MyClsPresenterMembersInjector sets the error handler, application, image loader, app manager and
 * a list adapter. Every get call reads all seven providers again and returns a new presenter, and
 * this class keeps only the providers.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.MyClsModel2;
import com.example.df.zhiyun.di.module3.RetryView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyClsPresenterFactory implements Factory<MyClsPresenter> {
  private final Provider<MyClsModel2> modelProvider;

  /**
   * Provides the RetryView passed as the second constructor argument.
   */
  private final Provider<RetryView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the raw BaseQuickAdapter set last in get.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Providers are stored unchanged and are not called until get.
   */
  public MyClsPresenterFactory(Provider<MyClsModel2> modelProvider, Provider<RetryView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it forwards to.
   */
  public static MyClsPresenterFactory create(Provider<MyClsModel2> modelProvider,
      Provider<RetryView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new MyClsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public MyClsPresenter get() {
    // Constructor first, then five setters in a fixed order; a provider that throws stops get
    // before the later fields are set, and no presenter is returned.
    MyClsPresenter myClsPresenter = new MyClsPresenter(modelProvider.get(), repositoryProvider.get());
    MyClsPresenterMembersInjector.injectErrorHandler(myClsPresenter, errorHandlerProvider.get());
    MyClsPresenterMembersInjector.injectApplication(myClsPresenter, applicationProvider.get());
    MyClsPresenterMembersInjector.injectImageLoader(myClsPresenter, imageLoaderProvider.get());
    MyClsPresenterMembersInjector.injectAppManager(myClsPresenter, appManagerProvider.get());
    MyClsPresenterMembersInjector.injectAdapter(myClsPresenter, adapterProvider.get());
    // Returned with all five setter fields written.
    return myClsPresenter;
  }
}
