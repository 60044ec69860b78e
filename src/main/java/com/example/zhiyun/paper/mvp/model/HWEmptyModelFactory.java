/*
 * Makes HWEmptyModel instances for Dagger. The repository manager, Gson and Application providers
 * are held from construction, and get() builds the model from the first before setting gson and
 * application through HWEmptyModel_MembersInjector.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWEmptyModelFactory implements Factory<HWEmptyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HWEmptyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HWEmptyModel get() {  
    // A new model on every call. The constructor gets only the repository manager, and the other
    // two fields are written afterwards.
    HWEmptyModel instance = new HWEmptyModel(repositoryManagerProvider.get());
    HWEmptyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HWEmptyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HWEmptyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HWEmptyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
