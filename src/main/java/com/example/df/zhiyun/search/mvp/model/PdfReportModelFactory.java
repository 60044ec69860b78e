/*
 * Builds PdfReportModel instances. The three providers are stored at construction and queried only
 * inside get(), so each get() call creates a new model with the current repository manager, then
 * sets its gson and application fields through PdfReportModelMembersInjector. create is a static
 * alias for the constructor.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class PdfReportModelFactory implements dagger.internal.Factory<PdfReportModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public PdfReportModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfReportModel get() {
    // The fields are set only after the constructor returns, so the PdfReportModel constructor
    // cannot rely on gson or application being present.
    PdfReportModel instance = new PdfReportModel(repositoryManagerProvider.get());
    PdfReportModelMembersInjector.injectGson(instance, gsonProvider.get());
    PdfReportModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PdfReportModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new PdfReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
