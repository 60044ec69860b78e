package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.di.module3.ProfileModel2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ProfilePresenter from six providers. Two feed the constructor, and the other four are
 * written into fields afterwards.
 */
public final class ProfilePresenterFactory implements b_2<ProfilePresenter> {
  private final a_2<ProfileModel2> modelProvider;

  private final a_2<PermissionView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public ProfilePresenterFactory(
      a_2<ProfileModel2> modelProvider,
      a_2<PermissionView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point. It is equivalent to calling the constructor with the same providers.
   */
  public static ProfilePresenterFactory create(
      a_2<ProfileModel2> modelProvider,
      a_2<PermissionView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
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
    // Every get() builds a new presenter and calls each provider again, so this factory keeps no
    // instance between calls.
    ProfilePresenter instance =
        new ProfilePresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection happens only after construction, so the constructor cannot read
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    ProfilePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
