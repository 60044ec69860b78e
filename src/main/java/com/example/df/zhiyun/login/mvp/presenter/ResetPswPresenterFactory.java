/*
 * Builds ResetPswPresenter objects for Dagger from eight Providers. The post model and reset view
 * go into the constructor. The error handler, Application, ImageLoader, AppManager, phone and
 * verification code are then written into fields through ResetPswPresenterMembersInjector. get()
 * repeats this on each call, while create() only wraps the Providers.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.PostModel;
import com.example.df.zhiyun.contract.ResetPswView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class ResetPswPresenterFactory implements Factory<ResetPswPresenter> {
  private final Provider<PostModel> modelProvider;

  private final Provider<ResetPswView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The phone and code Providers feed the values that validateAndReset() later submits, so
   * whatever they return is exactly what the reset request carries.
   */
  private final Provider<String> phoneProvider;

  private final Provider<String> verifyCodeProvider;

  public ResetPswPresenterFactory(
      Provider<PostModel> modelProvider,
      Provider<ResetPswView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> phoneProvider,
      Provider<String> verifyCodeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.phoneProvider = phoneProvider;
    this.verifyCodeProvider = verifyCodeProvider;
  }

  @Override
  public ResetPswPresenter get() {
    // Every call builds a fresh presenter and reads each Provider once; phone and verifyCode are
    // fixed at that point unless something later reassigns the fields.
    ResetPswPresenter instance =
        new ResetPswPresenter(modelProvider.get(), viewProvider.get());

    ResetPswPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ResetPswPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ResetPswPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResetPswPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Phone is injected before verifyCode here, though the injector declares them in the opposite
    // order; the order does not matter, because each setter writes a separate field.
    ResetPswPresenterMembersInjector.injectPhone(instance, phoneProvider.get());
    ResetPswPresenterMembersInjector.injectVerifyCode(instance, verifyCodeProvider.get());
    return instance;
  }

  /**
   * Stores the Providers without calling them, deferring all resolution to get().
   */
  public static ResetPswPresenterFactory create(
      Provider<PostModel> modelProvider,
      Provider<ResetPswView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> phoneProvider,
      Provider<String> verifyCodeProvider) {
    return new ResetPswPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        phoneProvider,
        verifyCodeProvider);
  }
}
