/*
 * Builds AreaSelPresenter objects for Dagger from seven Providers held in final fields. get()
 * passes the model and view to the constructor. It then fills the remaining fields through the
 * static setters of AreaSelPresenterMembersInjector, so the presenter is fully populated before it
 * is returned. create() is a static shortcut that wraps the same seven Providers and adds no
 * logic.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract.AreaModel;
import com.example.df.zhiyun.contract.LoadingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class AreaSelPresenterFactory implements Factory<AreaSelPresenter> {
  private final Provider<AreaModel> modelProvider;

  private final Provider<LoadingView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list adapter that goes into the presenter's mAdapter field; the Index, Login,
   * Register and ResetPsw factories take no such Provider.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public AreaSelPresenterFactory(
      Provider<AreaModel> modelProvider,
      Provider<LoadingView> viewProvider,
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
  public AreaSelPresenter get() {
    // Each call builds a new presenter and asks every Provider for a value exactly once; whether
    // those values are shared or fresh depends on how each Provider is bound.
    AreaSelPresenter instance =
        new AreaSelPresenter(modelProvider.get(), viewProvider.get());

    // Fields are set only after construction, so the AreaSelPresenter constructor cannot rely on
    // mErrorHandler, mApplication, mImageLoader, mAppManager or mAdapter already holding these
    // values.
    AreaSelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AreaSelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AreaSelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AreaSelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AreaSelPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it stores the Providers without calling any of them, so
   * no dependency is resolved until get() runs.
   */
  public static AreaSelPresenterFactory create(
      Provider<AreaModel> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new AreaSelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
