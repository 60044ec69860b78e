/*
 * Supplies IntensiveTrainingModel instances. Each get() builds a new model and fills it from the
 * three providers stored by create().
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IntensiveTrainingModel on every get(), with the application and Gson it uses.
 */
public final class IntensiveTrainingModelModule implements Factory<IntensiveTrainingModel> {
  /**
   * Stored without being read. Each get() calls every provider again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public IntensiveTrainingModelModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntensiveTrainingModel get() {
    // Only the repository manager is a constructor argument. gson and application are set as
    // fields afterwards, and the model's request bodies read application, so its requests depend
    // on this assignment.
    IntensiveTrainingModel instance = new IntensiveTrainingModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that simply calls the constructor.
   */
  public static IntensiveTrainingModelModule create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IntensiveTrainingModelModule(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
