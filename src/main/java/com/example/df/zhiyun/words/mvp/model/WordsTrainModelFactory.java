/*
 * Supplies WordsTrainModel instances for Dagger. Each get() call builds a new model from the
 * current repository manager, then fills its Gson and Application fields through the static
 * helpers of WordsTrainModelMembersInjector. The three providers are only read inside get().
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WordsTrainModelFactory implements Factory<WordsTrainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordsTrainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WordsTrainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WordsTrainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WordsTrainModel get() {
    // Construction comes first because the two field injections below need an existing instance to
    // write into.
    WordsTrainModel instance = new WordsTrainModel(repositoryManagerProvider.get());
    WordsTrainModelMembersInjector.injectGson(instance, gsonProvider.get());
    WordsTrainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
