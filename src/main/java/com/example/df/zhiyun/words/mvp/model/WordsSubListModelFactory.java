/*
 * Each get() produces a new WordsSubListModel. The repository manager is passed to the
 * constructor, and then Gson and Application are set through WordsSubListModelInjector, with
 * loadIdList using that Application for its token body. Every provider is asked once per call, so
 * whether two models share objects depends on the providers.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordsSubListModelFactory implements Factory<WordsSubListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordsSubListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WordsSubListModel get() {
    WordsSubListModel instance = new WordsSubListModel(repositoryManagerProvider.get());
    WordsSubListModelInjector.injectGson(instance, gsonProvider.get());
    // This has to come after construction; without it, loadIdList would pass a null Application to
    // buildTokenBody.
    WordsSubListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WordsSubListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WordsSubListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
