/*
 * Builds a ResolveModel for Dagger. get() hands the repository manager to the constructor, then
 * sets Gson and Application through ResolveModelInjector's static helpers. Each get() yields a new
 * model and draws again from all three providers.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveModelFactory implements Factory<ResolveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveModel get() {
    // Gson and application are assigned only after this constructor returns, so the ResolveModel
    // constructor cannot rely on them.
    ResolveModel model = new ResolveModel(repositoryManagerProvider.get());
    ResolveModelInjector.injectGson(model, gsonProvider.get());
    ResolveModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Stores the providers; no value is fetched until get().
   */
  public static ResolveModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
