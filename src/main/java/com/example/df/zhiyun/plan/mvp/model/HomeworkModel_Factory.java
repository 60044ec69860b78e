/*
 * Builds a HomeworkModel with Dagger. The repository manager goes to the constructor, and gson and
 * application are then set through HomeworkModel_MembersInjector. The providers are held instead
 * of their values, so each get() asks them again and returns a new model.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkModel_Factory implements Factory<HomeworkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeworkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeworkModel get() {
    // The constructor runs first because the field setters need an instance. The order of the two
    // setter calls does not change the result.
    HomeworkModel instance = new HomeworkModel(repositoryManagerProvider.get());
    HomeworkModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HomeworkModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeworkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeworkModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
