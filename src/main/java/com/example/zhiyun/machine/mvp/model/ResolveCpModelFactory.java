/*
 * Creates a ResolveCpModel for Dagger. get() passes the repository manager to the constructor,
 * then fills Gson and Application through ResolveCpModelInjector's static helpers. Every call
 * produces a new model and queries all three providers again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveCpModelFactory implements Factory<ResolveCpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveCpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveCpModel get() {
    // The constructor runs before the two field assignments below, so gson and application are not
    // yet set by this code while it runs.
    ResolveCpModel model = new ResolveCpModel(repositoryManagerProvider.get());
    ResolveCpModelInjector.injectGson(model, gsonProvider.get());
    ResolveCpModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Only wraps the providers; they are resolved on each get().
   */
  public static ResolveCpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveCpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
