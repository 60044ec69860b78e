/*
 * Dagger factory for MyOrderModel. get constructs the model with the repository manager, then
 * fills its gson and application fields through the members injector before returning it.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link MyOrderModel}.
 */
public final class MyOrderModelFactory implements Factory<MyOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public MyOrderModel get() {  
    // No caching: each get call returns a new model built from fresh provider values.
    MyOrderModel instance = new MyOrderModel(repositoryManagerProvider.get());
    // Runs after construction because these are fields, not constructor parameters.
    MyOrderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyOrderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static MyOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MyOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
