/*
 * Each call to get() builds a new CardTransModel. The repository manager goes in through the
 * constructor, and then Gson and Application are set through CardTransModelInjector's static
 * methods. get() calls each provider once, so the providers' own scoping decides whether two
 * models share the same Gson or Application object.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTransModelFactory implements Factory<CardTransModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardTransModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardTransModel get() {
    CardTransModel instance = new CardTransModel(repositoryManagerProvider.get());
    // Field injection has to come after construction, because the static setters need an existing
    // instance to write into.
    CardTransModelInjector.injectGson(instance, gsonProvider.get());
    CardTransModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CardTransModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardTransModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
