/*
 * Constructs a PlanResourceModel around the repository manager, then fills its gson and
 * application fields from their providers. The component wraps this factory in DoubleCheck to keep
 * a single model.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlanResourceModel on every get(). Nothing is cached.
 */
public final class PlanResourceModel_Factory implements Factory<PlanResourceModel> {
  /**
   * The providers are only stored here and are read inside get(), so a provider that fails shows
   * up when a model is requested, not when the factory is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlanResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlanResourceModel get() {
    // Gson and application are set by field injection after the constructor, so both are still
    // null inside it.
    PlanResourceModel instance = new PlanResourceModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static creation method the component uses; it does the same as calling the constructor.
   */
  public static PlanResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PlanResourceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
