/*
 * Builds a ResolveSitModel for Dagger. get() passes the repository manager to the constructor,
 * then assigns Gson and Application through ResolveSitModelInjector's static helpers. Every get()
 * returns a new model and draws fresh values from all three providers.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolveSitModelFactory implements Factory<ResolveSitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveSitModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResolveSitModel get() {
    // Field injection follows this constructor, so the ResolveSitModel constructor runs before
    // gson or application are set and must not depend on them.
    ResolveSitModel model = new ResolveSitModel(repositoryManagerProvider.get());
    ResolveSitModelInjector.injectGson(model, gsonProvider.get());
    ResolveSitModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Only wraps the providers; they are used on each get().
   */
  public static ResolveSitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResolveSitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
