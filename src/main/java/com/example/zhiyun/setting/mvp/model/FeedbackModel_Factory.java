/*
 * A Dagger factory for FeedbackModel. Each get() builds a new instance from the current repository
 * manager, then writes gson and application straight into its fields. Nothing is cached, so every
 * call yields a separate model. create does the same as the constructor.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh FeedbackModel on every get(), then sets its gson and application fields.
 */
public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    // The fields are written after construction, so FeedbackModel's constructor sees them as null.
    // They must stay reachable from this package.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static FeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the three providers. Nothing is built until get() is called.
    return new FeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
