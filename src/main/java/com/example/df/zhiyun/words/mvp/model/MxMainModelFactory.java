/*
 * get() returns a new MxMainModel each time. The constructor receives the repository manager, and
 * then MxMainModelInjector writes Gson and Application, which loadBooks later uses to build its
 * token body. create is only a static wrapper around the constructor.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MxMainModelFactory implements Factory<MxMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MxMainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MxMainModel get() {
    MxMainModel instance = new MxMainModel(repositoryManagerProvider.get());
    MxMainModelInjector.injectGson(instance, gsonProvider.get());
    // If this call were skipped, application would stay null when loadBooks passes it to
    // buildTokenBody.
    MxMainModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MxMainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MxMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
