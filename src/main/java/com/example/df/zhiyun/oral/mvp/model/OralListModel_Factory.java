/*
 * Dagger factory that builds an OralListModel in two steps: it constructs the model with the
 * repository manager, then sets the gson and application fields through
 * OralListModel_MembersInjector. Each get() asks all three providers again and returns a new
 * model.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OralListModel_Factory implements Factory<OralListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OralListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OralListModel get() {
    // Construction has to come first, because the injector then writes into this instance's
    // fields, and the model needs application to build its request body.
    OralListModel instance = new OralListModel(repositoryManagerProvider.get());
    OralListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OralListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator; it does the same as the constructor and stores the three providers for later
   * get() calls.
   */
  public static OralListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
      return new OralListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
