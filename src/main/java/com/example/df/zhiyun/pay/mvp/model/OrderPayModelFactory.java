/*
 * Dagger factory for OrderPayModel. get constructs the model with the repository manager and then
 * sets gson and application through the members injector; without application the model could not
 * build its token bodies.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link OrderPayModel}.
 */
public final class OrderPayModelFactory implements Factory<OrderPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderPayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public OrderPayModel get() {  
    // A new model on every call; no instance is kept by this factory.
    OrderPayModel instance = new OrderPayModel(repositoryManagerProvider.get());
    // Field injection follows the constructor, since these values are not constructor arguments.
    OrderPayModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderPayModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; they are first used in get.
   */
  public static OrderPayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new OrderPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
