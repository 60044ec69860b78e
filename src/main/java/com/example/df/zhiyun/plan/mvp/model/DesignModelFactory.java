/*
 * Supplies DesignModel instances to a Dagger graph from three providers: the repository manager
 * goes into the constructor and the Gson and Application are written onto the new object
 * afterwards. Each get() asks every provider again, so the instance gets whatever those providers
 * return at that moment.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DesignModel on every get(). Nothing is cached.
 */
public final class DesignModelFactory implements Factory<DesignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DesignModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DesignModel get() {
    DesignModel instance = new DesignModel(repositoryManagerProvider.get());
    // These fields are assigned directly from this class, so DesignModel must keep them
    // non-private for this to compile.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get().
   */
  public static DesignModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DesignModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
