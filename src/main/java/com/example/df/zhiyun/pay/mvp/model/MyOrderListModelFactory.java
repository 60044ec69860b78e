/*
 * Dagger factory that builds a MyOrderListModel. Each get call constructs a model with the
 * repository manager, then sets its gson and application fields through the members injector, so
 * the model can send requests at once.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link MyOrderListModel}.
 */
public final class MyOrderListModelFactory implements Factory<MyOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MyOrderListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public MyOrderListModel get() {  
    // Nothing is cached here: every get call makes a fresh model and asks each provider for a
    // value again.
    MyOrderListModel instance = new MyOrderListModel(repositoryManagerProvider.get());
    // Field injection comes after the constructor because gson and application are plain fields,
    // not constructor arguments.
    MyOrderListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MyOrderListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers and calls none of them.
   */
  public static MyOrderListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MyOrderListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
