/*
 * Dagger factory that builds a MainFragmentModel. get() passes the repository manager to the
 * constructor, then sets gson and application through the static methods of
 * MainFragmentModelMembersInjector. Each get() call makes a new instance and reads every provider
 * once.
 */
package com.example.df.zhiyun.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentModelFactory implements Factory<MainFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point; it does the same as calling the constructor.
   */
  public static MainFragmentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainFragmentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public MainFragmentModel get() {
    // The repository manager must go through the constructor, because BaseModel needs it at
    // construction.
    MainFragmentModel instance = new MainFragmentModel(repositoryManagerProvider.get());
    // Field injection runs after construction, so the model has no gson or application until these
    // two calls return.
    MainFragmentModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainFragmentModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
