/*
 * Provides LoginModel instances. Each get() calls every stored provider once and builds a new
 * model. The repository manager goes into the constructor, and gson and application are then set
 * via LoginModelInjector.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Injection follows construction, so the LoginModel constructor must not read gson or
    // application.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelInjector.injectGson(instance, gsonProvider.get());
    LoginModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Same result as the constructor, offered as a static method.
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
