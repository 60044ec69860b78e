/*
 * Each get() builds a new MxModel from the repository manager. MxModelInjector then sets Gson and
 * Application on it, and loadSilenceWords depends on Application. Every provider is asked once per
 * call, and create only forwards to the constructor.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MxModelFactory implements Factory<MxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MxModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MxModel get() {
    MxModel instance = new MxModel(repositoryManagerProvider.get());
    MxModelInjector.injectGson(instance, gsonProvider.get());
    // This step comes after construction, and without it buildTokenBody would receive a null
    // Application.
    MxModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
