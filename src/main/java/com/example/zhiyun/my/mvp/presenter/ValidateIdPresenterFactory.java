/*
 * Builds ValidateIdPresenter objects for Dagger. A ParentBindModel and a QrCodeView go into the
 * constructor. An error handler, application, image loader and app manager are then set through
 * ValidateIdPresenterMembersInjector. No adapter is involved, and the presenter's photo slots and
 * enabled flag are left at their own initial values. Each get call returns a new presenter.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.ParentBindModel;
import com.example.df.zhiyun.di.module3.QrCodeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValidateIdPresenterFactory implements Factory<ValidateIdPresenter> {
  private final Provider<ParentBindModel> modelProvider;

  private final Provider<QrCodeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Four providers beyond model and view, one fewer than the list presenters' factories, because
   * this presenter has no adapter field.
   */
  private final Provider<AppManager> appManagerProvider;

  public ValidateIdPresenterFactory(
      Provider<ParentBindModel> modelProvider,
      Provider<QrCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ValidateIdPresenter get() {
    // The constructor receives only the model and view; errorHandler is still unassigned while it
    // runs.
    ValidateIdPresenter instance = new ValidateIdPresenter(modelProvider.get(), viewProvider.get());
    ValidateIdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ValidateIdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ValidateIdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // After this line every injected field is set, so submitValidation can rely on errorHandler
    // from the first call onward.
    ValidateIdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only packages the six providers into a factory; none is queried until get.
   */
  public static ValidateIdPresenterFactory create(
      Provider<ParentBindModel> modelProvider,
      Provider<QrCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ValidateIdPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
