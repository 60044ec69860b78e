/*
 * Creates IdSelModel instances on demand. Each get() pulls one value from every stored provider
 * and builds a new model. It passes the repository manager to the constructor, then sets gson and
 * application through IdSelModelInjector.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdSelModelFactory implements Factory<IdSelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public IdSelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdSelModel get() {
    // Fields are assigned after construction, so the IdSelModel constructor cannot rely on gson or
    // application.
    IdSelModel instance = new IdSelModel(repositoryManagerProvider.get());
    IdSelModelInjector.injectGson(instance, gsonProvider.get());
    IdSelModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IdSelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper doing the same as the constructor.
    return new IdSelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
