/*
 * Produces FindPswModel instances. Each get() queries every stored provider once and builds a
 * fresh model. The repository manager is passed to the constructor, and gson and application are
 * set afterwards through FindPswModelInjector. Because providers are queried per call, two get()
 * calls yield two separate models.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPswModelFactory implements Factory<FindPswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FindPswModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindPswModel get() {
    // Field assignment happens only after construction, so the FindPswModel constructor sees gson
    // and application as null.
    FindPswModel instance = new FindPswModel(repositoryManagerProvider.get());
    FindPswModelInjector.injectGson(instance, gsonProvider.get());
    FindPswModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FindPswModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut equal to calling the constructor with the same providers.
    return new FindPswModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
