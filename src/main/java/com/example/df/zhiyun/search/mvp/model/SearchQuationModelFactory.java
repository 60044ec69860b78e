/*
 * Builds SearchQuationModel instances. The three providers are stored at construction and queried
 * only inside get(), so each get() call creates a new model with the current repository manager,
 * then sets its gson and application fields through SearchQuationModelMembersInjector. create is a
 * static alias for the constructor.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class SearchQuationModelFactory implements dagger.internal.Factory<SearchQuationModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SearchQuationModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchQuationModel get() {
    // The fields are set only after the constructor returns, so the SearchQuationModel constructor
    // cannot rely on gson or application being present.
    SearchQuationModel instance = new SearchQuationModel(repositoryManagerProvider.get());
    SearchQuationModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchQuationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchQuationModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SearchQuationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
