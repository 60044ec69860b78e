/*
 * Creates a PartModel for Dagger. get() hands the repository manager to the constructor, then
 * assigns Gson and Application through PartModelInjector's static helpers. Each call yields a new
 * model and queries all three providers again.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PartModelFactory implements Factory<PartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PartModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PartModel get() {
    // The fields are set only after this constructor returns, so the model's constructor must not
    // depend on gson or application.
    PartModel model = new PartModel(repositoryManagerProvider.get());
    PartModelInjector.injectGson(model, gsonProvider.get());
    PartModelInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  /**
   * Only stores the providers; no dependency is obtained until get().
   */
  public static PartModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
