/*
 * Dagger factory for PayCenterModel. get builds the model with the repository manager, then sets
 * its gson and application fields through the members injector before handing it out.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link PayCenterModel}.
 */
public final class PayCenterModelFactory implements Factory<PayCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayCenterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public PayCenterModel get() {  
    // Each call builds a separate model; nothing is cached here.
    PayCenterModel instance = new PayCenterModel(repositoryManagerProvider.get());
    // Runs after the constructor because gson and application are injected as fields.
    PayCenterModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PayCenterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static PayCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new PayCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
