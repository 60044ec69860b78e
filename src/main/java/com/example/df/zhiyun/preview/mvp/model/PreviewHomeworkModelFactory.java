/*
 * Builds PreviewHomeworkModel instances for Dagger. Each call to get constructs the model with a
 * repository manager, then fills its Gson and Application fields through
 * PreviewHomeworkModelMembersInjector. Every call asks all three providers again, so whether
 * models or dependencies are shared depends on the providers handed to create.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

public final class PreviewHomeworkModelFactory implements dagger.internal.Factory<PreviewHomeworkModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public PreviewHomeworkModelFactory(
          javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewHomeworkModel get() {
    // The repository manager is the only constructor argument, so the model's gson and application
    // fields stay unset until the two injector calls below run.
    PreviewHomeworkModel instance = new PreviewHomeworkModel(repositoryManagerProvider.get());
    PreviewHomeworkModelMembersInjector.injectMGson(instance, gsonProvider.get());
    PreviewHomeworkModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling any of them; nothing is resolved until get is
   * called.
   */
  public static PreviewHomeworkModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PreviewHomeworkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
