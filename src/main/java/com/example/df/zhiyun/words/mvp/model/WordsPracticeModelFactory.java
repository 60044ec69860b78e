/*
 * get() builds a new WordsPracticeModel each time it is called. It passes the repository manager
 * to the constructor, then sets Gson and Application through WordsPracticeModelInjector, and
 * loadFavoriteBooks needs that Application. Each provider is called once per get(), and create
 * does nothing more than call the constructor.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordsPracticeModelFactory implements Factory<WordsPracticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordsPracticeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WordsPracticeModel get() {
    WordsPracticeModel instance = new WordsPracticeModel(repositoryManagerProvider.get());
    WordsPracticeModelInjector.injectGson(instance, gsonProvider.get());
    // This runs after the constructor; skipping it would leave application null when
    // loadFavoriteBooks builds its token body.
    WordsPracticeModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WordsPracticeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WordsPracticeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
