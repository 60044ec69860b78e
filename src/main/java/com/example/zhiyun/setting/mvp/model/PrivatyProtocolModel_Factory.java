/*
 * Creates PrivatyProtocolModel instances. get() resolves the repository manager for the
 * constructor, then sets gson and application through PrivatyProtocolModel_MembersInjector, taking
 * a value from each provider on every call. create only stores the three providers, so no
 * dependency is resolved until get() runs.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivatyProtocolModel_Factory implements Factory<PrivatyProtocolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivatyProtocolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrivatyProtocolModel get() {
    // Field assignment follows construction because it writes into the newly built instance.
    PrivatyProtocolModel instance = new PrivatyProtocolModel(repositoryManagerProvider.get());
    PrivatyProtocolModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PrivatyProtocolModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrivatyProtocolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivatyProtocolModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
