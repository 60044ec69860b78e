/*
 * Builds LoginPresenter objects for Dagger from eight Providers. The model and countdown view go
 * into the constructor. The error handler, Application, ImageLoader and AppManager are then
 * written into fields through LoginPresenterMembersInjector, together with two session values: a
 * logged-in flag and the last user id. get() repeats this assembly on every call, and create()
 * only wraps the Providers.
 */
package com.example.df.zhiyun.login.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.contract.LoginModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel2> modelProvider;

  private final Provider<CountdownView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Boxed Boolean, so the flag travels to injectWasLoggedIn as an object; no default is applied in
   * this factory.
   */
  private final Provider<Boolean> wasLoggedInProvider;

  /**
   * Supplies the last user id as a String, which is copied into the presenter's lastUserId field
   * on each get().
   */
  private final Provider<String> lastUserIdProvider;

  public LoginPresenterFactory(
      Provider<LoginModel2> modelProvider,
      Provider<CountdownView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Boolean> wasLoggedInProvider,
      Provider<String> lastUserIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.wasLoggedInProvider = wasLoggedInProvider;
    this.lastUserIdProvider = lastUserIdProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call creates a fresh presenter and queries every Provider once. The two session values
    // are read at that moment, so a presenter that already exists keeps the values it was given.
    LoginPresenter instance =
        new LoginPresenter(modelProvider.get(), viewProvider.get());

    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The session values are injected last, after the framework dependencies and only once the
    // constructor has finished.
    LoginPresenterMembersInjector.injectWasLoggedIn(instance, wasLoggedInProvider.get());
    LoginPresenterMembersInjector.injectLastUserId(instance, lastUserIdProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that defers every Provider call to get().
   */
  public static LoginPresenterFactory create(
      Provider<LoginModel2> modelProvider,
      Provider<CountdownView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Boolean> wasLoggedInProvider,
      Provider<String> lastUserIdProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        wasLoggedInProvider,
        lastUserIdProvider);
  }
}
