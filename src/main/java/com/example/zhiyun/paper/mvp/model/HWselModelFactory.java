/*
 * Supplies HWselModel objects to Dagger. Three providers are held from construction, and get()
 * builds the model with the repository manager and then injects gson and application through
 * HWselModel_MembersInjector.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWselModelFactory implements Factory<HWselModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HWselModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HWselModel get() {  
    // Each call makes a new model with no reuse. The two field writes come after construction, so
    // they are unavailable in the constructor.
    HWselModel instance = new HWselModel(repositoryManagerProvider.get());
    HWselModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HWselModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HWselModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HWselModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
