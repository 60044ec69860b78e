/*
 * Dagger factory that builds a SceneExerModel in two steps: it constructs the model with the
 * repository manager, then sets the gson and application fields through
 * SceneExerModel_MembersInjector. Each get() asks all three providers again and returns a new
 * model.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneExerModel_Factory implements Factory<SceneExerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SceneExerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SceneExerModel get() {
    // Construction has to come first, because the injector then writes into this instance's
    // fields, and the model reads application when it builds request bodies.
    SceneExerModel instance = new SceneExerModel(repositoryManagerProvider.get());
    SceneExerModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SceneExerModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator; it does the same as the constructor and stores the three providers for later
   * get() calls.
   */
  public static SceneExerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SceneExerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
