/*
 * Creates PayRecordPresenter instances from seven providers: a PayRecordTypeModel, a
 * PayCenterBaseView, four shared services and a list adapter. The constructor or create stores the
 * providers. Each get call asks each provider once, constructs the presenter with the model and
 * view, and then sets the error handler, application, image loader, app manager and adapter. Those
 * five values go through the static methods of PayRecordPresenterMembersInjector, and every call
 * builds a new presenter.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordTypeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayRecordPresenterFactory implements Factory<PayRecordPresenter> {
  private final Provider<PayRecordTypeModel> modelProvider;

  private final Provider<PayCenterBaseView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter stored in the presenter; it is typed as the raw BaseQuickAdapter, so any
   * subclass bound in the graph is accepted.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public PayRecordPresenterFactory(Provider<PayRecordTypeModel> modelProvider,
      Provider<PayCenterBaseView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the constructor's seven providers in the same order and forwards them unchanged.
   */
  public static PayRecordPresenterFactory create(Provider<PayRecordTypeModel> modelProvider,
      Provider<PayCenterBaseView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {
    return new PayRecordPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  @Override
  public PayRecordPresenter get() {
    // The constructor receives only the model and view, so the adapter and the services are unset
    // while it runs.
    PayRecordPresenter instance =
        new PayRecordPresenter(modelProvider.get(), rootViewProvider.get());
    PayRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is set last, after the four services.
    PayRecordPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    // A new presenter is returned each time; the factory keeps no reference to it.
    return instance;
  }
}
