/*
 * Creates PayStatusPresenter instances from seven providers. The constructor or create keeps the
 * providers. Each get call asks each provider once, builds the presenter with the model and view,
 * and then sets the error handler, application, image loader, app manager and order number through
 * PayStatusPresenterMembersInjector. Because get sets the order number before returning, the
 * presenter's ON_CREATE hook, which reads it to start the query, sees it as long as the lifecycle
 * starts after get.
 */
package com.example.df.zhiyun.pay.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pay.mvp.contract.PayRecordUserModel;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayStatusPresenterFactory implements Factory<PayStatusPresenter> {
  private final Provider<PayRecordUserModel> modelProvider;

  private final Provider<PayRecordView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the order number the presenter queries by; the value is stored unchecked, so a null
   * or empty value passes straight to the model's query.
   */
  private final Provider<String> orderNoProvider;

  public PayStatusPresenterFactory(Provider<PayRecordUserModel> modelProvider,
      Provider<PayRecordView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<String> orderNoProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.orderNoProvider = orderNoProvider;
  }

  /**
   * Takes the constructor's parameters in the same order and forwards them.
   */
  public static PayStatusPresenterFactory create(
      Provider<PayRecordUserModel> modelProvider,
      Provider<PayRecordView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> orderNoProvider) {
    return new PayStatusPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        orderNoProvider);
  }

  @Override
  public PayStatusPresenter get() {
    // Built with the model and view only; the remaining five values are written afterwards.
    PayStatusPresenter instance =
        new PayStatusPresenter(modelProvider.get(), rootViewProvider.get());
    PayStatusPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayStatusPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayStatusPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayStatusPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Set last; loadPayRecord reads orderNo, so the presenter must not start loading before this
    // line has run.
    PayStatusPresenterMembersInjector.injectOrderNo(instance, orderNoProvider.get());
    // Each call returns a new presenter, and the factory retains nothing.
    return instance;
  }
}
