/*
 * Dagger factory for ProfilePresenter. Each get() builds a new presenter from the model and view
 * providers, then sets four framework fields through ProfilePresenterMembersInjector. The
 * providers are only stored when the factory is made and are resolved on each get, so each call
 * takes whatever instance their scope gives.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.di.module3.ProfileModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<ProfileModel2> modelProvider;

  /**
   * Despite its name this provider supplies the PermissionView that becomes the presenter's second
   * constructor argument.
   */
  private final Provider<PermissionView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfilePresenterFactory(
      Provider<ProfileModel2> modelProvider,
      Provider<PermissionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the providers in the same
   * order.
   */
  public static ProfilePresenterFactory create(
      Provider<ProfileModel2> modelProvider,
      Provider<PermissionView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfilePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ProfilePresenter get() {
    // Constructor arguments are the model first and then the view.
    ProfilePresenter instance =
        new ProfilePresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection runs only after construction, so the presenter's constructor cannot use
    // these four fields.
    ProfilePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
