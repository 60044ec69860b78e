/*
 * Builds HWlistenModel instances on Dagger's request. It keeps the repository manager, Gson and
 * Application providers, and each get() constructs the model from the first, then writes gson and
 * application through HWlistenModel_MembersInjector.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWlistenModelFactory implements Factory<HWlistenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HWlistenModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HWlistenModel get() {  
    // No caching, so a new model comes back on each call. The constructor cannot use gson or
    // application because they are injected afterwards.
    HWlistenModel instance = new HWlistenModel(repositoryManagerProvider.get());
    HWlistenModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HWlistenModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HWlistenModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new HWlistenModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
