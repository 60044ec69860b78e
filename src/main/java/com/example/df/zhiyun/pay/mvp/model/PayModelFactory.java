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
  private final Provider<IRepositoryManager> modelProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayModelFactory(
      Provider<IRepositoryManager> modelProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public PayModel get() {  
    PayModel instance = new PayModel(modelProvider.get());
    PayModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PayModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PayModelFactory create(
      Provider<IRepositoryManager> modelProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new PayModelFactory(modelProvider, gsonProvider, applicationProvider);
  }
}
