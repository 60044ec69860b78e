/*
 * Builds PdfSearchModel instances. The three providers are stored at construction and queried only
 * inside get(), so each get() call creates a new model with the current repository manager, then
 * sets its gson and application fields through PdfSearchModelMembersInjector. create is a static
 * alias for the constructor.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PdfSearchModelFactory implements dagger.internal.Factory<PdfSearchModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public PdfSearchModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfSearchModel get() {
    // application must be injected before either query runs, because both queries pass it to
    // buildTokenBody; the constructor alone leaves it null.
    PdfSearchModel instance = new PdfSearchModel(repositoryManagerProvider.get());
    PdfSearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    PdfSearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PdfSearchModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new PdfSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
