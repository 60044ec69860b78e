/*
 * Supplies VedioModel instances. Every get() creates a new model and fills in its two fields from
 * the providers stored by create().
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new VedioModel on every get(), with the application and Gson it uses.
 */
public final class VedioModelCreator implements Factory<VedioModel> {
  /**
   * Kept as given. Nothing is fetched from these providers until get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VedioModelCreator(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VedioModel get() {
    // Only the repository manager goes through the constructor. The two package-private fields are
    // then assigned directly.
    VedioModel instance = new VedioModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point. It behaves exactly like the constructor.
   */
  public static VedioModelCreator create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VedioModelCreator(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
