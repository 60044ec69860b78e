/*
 * Supplies GroupModel instances. create() keeps the three providers, and every get() builds a
 * separate model from them.
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GroupModel on every get(), with the application and Gson it uses.
 */
public final class GroupModel_Factory implements Factory<GroupModel> {
  /**
   * The providers are kept as given and are not read until get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public GroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupModel get() {
    // The constructor receives only the repository manager. gson and application are assigned
    // directly afterwards, and GroupModel.body needs application for every request.
    GroupModel instance = new GroupModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point. It does the same as the constructor.
   */
  public static GroupModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GroupModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
