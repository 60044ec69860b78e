/*
 * Creates HelpCenterModel instances. get() resolves the repository manager for the constructor,
 * then sets gson and application through HelpCenterModel_MembersInjector, taking a value from each
 * provider on every call. create only stores the three providers for later resolution.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterModel_Factory implements Factory<HelpCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpCenterModel get() {
    // Field assignment follows construction because it writes into the newly built instance.
    HelpCenterModel instance = new HelpCenterModel(repositoryManagerProvider.get());
    HelpCenterModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HelpCenterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HelpCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpCenterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
