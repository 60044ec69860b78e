/*
 * Dagger factory that builds a SceneContentListModel in two steps: it constructs the model with
 * the repository manager, then sets the gson and application fields through
 * SceneContentListModel_MembersInjector. Each get() asks all three providers again and returns a
 * new model.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneContentListModel_Factory implements Factory<SceneContentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SceneContentListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SceneContentListModel get() {
    // Construction has to come first, because the injector then writes into this instance's
    // fields, and the model reads application when it builds request bodies.
    SceneContentListModel instance = new SceneContentListModel(repositoryManagerProvider.get());
    SceneContentListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SceneContentListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator; it does the same as the constructor and stores the three providers for later
   * get() calls.
   */
  public static SceneContentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new SceneContentListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
