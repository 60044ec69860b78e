/*
 * Every get() call creates a new TranslateModel. The repository manager goes to the constructor,
 * and then TranslateModelInjector assigns Gson and the Application that searchQuestions uses for
 * its token body. The static create method only wraps the constructor, and each provider is
 * queried once per instance.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateModelFactory implements Factory<TranslateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TranslateModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslateModel get() {
    TranslateModel instance = new TranslateModel(repositoryManagerProvider.get());
    TranslateModelInjector.injectGson(instance, gsonProvider.get());
    // This must follow construction, because without it searchQuestions would pass a null
    // Application to buildTokenBody.
    TranslateModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TranslateModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TranslateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
