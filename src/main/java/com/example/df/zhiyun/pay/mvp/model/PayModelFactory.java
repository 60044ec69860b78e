/*
 * Dagger factory for PayModel. get constructs the model with the repository manager and then sets
 * gson and application through the members injector, so status and order requests can build token
 * bodies.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link PayModel}.
 */
public final class PayModelFactory implements Factory<PayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public PayModel get() {  
    // A fresh model and fresh provider values on every call.
    PayModel instance = new PayModel(repositoryManagerProvider.get());
    // Field injection follows construction because these are not constructor arguments.
    PayModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PayModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers for later get calls.
   */
  public static PayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new PayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
