/*
 * Dagger factory that builds a new AnalyDetailModel on each get call. It passes the repository
 * manager to the constructor, then sets the Gson and Application fields through the members
 * injector's static setters. The three providers are only held here and are not resolved until get
 * runs.
 */
package com.example.df.zhiyun.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyDetailModel_Factory implements Factory<AnalyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnalyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyDetailModel get() {
    // Constructor injection comes first because the field setters below write into an instance
    // that must already exist.
    AnalyDetailModel instance = new AnalyDetailModel(repositoryManagerProvider.get());
    AnalyDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnalyDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creation path for the generated component; it only wraps the given providers.
   */
  public static AnalyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnalyDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
