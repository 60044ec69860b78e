/*
 * Each get() call produces a separate HWtransModel. The repository manager is a constructor
 * argument, while Gson and Application are written afterwards through HWtransModelInjector's
 * static setters. get() asks each of the three providers for a value once, so any sharing between
 * models depends on how those providers are scoped.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWtransModelFactory implements Factory<HWtransModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HWtransModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HWtransModel get() {
    HWtransModel instance = new HWtransModel(repositoryManagerProvider.get());
    // This line runs after the constructor because the setter writes into an instance that already
    // exists.
    HWtransModelInjector.injectGson(instance, gsonProvider.get());
    HWtransModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HWtransModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HWtransModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
