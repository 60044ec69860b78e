/*
 * Builds AnswerReportModel instances on Dagger's request. The three providers are kept from
 * construction, and each get() call makes a new model from the repository manager, then fills its
 * gson and application fields through AnswerReportModel_MembersInjector before returning it.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerReportModelFactory implements Factory<AnswerReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnswerReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnswerReportModel get() {  
    // Nothing is cached, so every call pulls from all three providers and returns a distinct
    // model. The constructor runs before the two field writes, so it cannot see gson or
    // application.
    AnswerReportModel instance = new AnswerReportModel(repositoryManagerProvider.get());
    AnswerReportModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AnswerReportModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AnswerReportModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new AnswerReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
