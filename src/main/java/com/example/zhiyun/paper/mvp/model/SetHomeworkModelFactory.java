package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new model on every get() call from its three providers. Nothing is cached, so each call
 * yields a distinct instance.
 */
public final class SetHomeworkModelFactory implements Factory<SetHomeworkModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetHomeworkModelFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetHomeworkModel get() {  
    // Fields are set after the constructor returns, so the constructor cannot rely on gson or
    // application.
    SetHomeworkModel instance = new SetHomeworkModel(appManagerProvider.get());
    SetHomeworkModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SetHomeworkModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetHomeworkModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SetHomeworkModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
