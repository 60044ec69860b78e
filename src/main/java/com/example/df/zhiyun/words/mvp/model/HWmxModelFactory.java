/*
 * get() creates a new HWmxModel every time it is called. It passes the repository manager to the
 * constructor, then sets Gson and Application through HWmxModelInjector. Each provider is queried
 * once per get(), and the create method only wraps the constructor.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWmxModelFactory implements Factory<HWmxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HWmxModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HWmxModel get() {
    HWmxModel instance = new HWmxModel(repositoryManagerProvider.get());
    // The injector calls need the constructed instance, so they run after new HWmxModel.
    HWmxModelInjector.injectGson(instance, gsonProvider.get());
    HWmxModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HWmxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HWmxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
