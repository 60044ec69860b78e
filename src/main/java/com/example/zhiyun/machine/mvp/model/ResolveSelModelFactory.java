/*
 * Creates a ResolveSelModel for Dagger. get() gives the repository manager to the constructor,
 * then fills Gson and Application through ResolveSelModelInjector's static helpers. Each call
 * builds a new model and queries all three providers again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveSelModelFactory implements Factory<ResolveSelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveSelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveSelModel get() {
    // While this constructor runs, gson and application have not yet been assigned by this code,
    // so the model's constructor cannot use them.
    ResolveSelModel model = new ResolveSelModel(repositoryManagerProvider.get());
    ResolveSelModelInjector.injectGson(model, gsonProvider.get());
    ResolveSelModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Holds the providers; nothing is resolved until get().
   */
  public static ResolveSelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveSelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
