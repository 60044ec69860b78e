package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

public final class PdfReportModelFactory implements c.c.b_2<PdfReportModel> {
  private final f.a.a_2<k> repositoryManagerProvider;

  private final f.a.a_2<Gson> gsonProvider;

  private final f.a.a_2<Application> applicationProvider;

  public PdfReportModelFactory(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfReportModel get() {
    // Field injection happens after the constructor runs, so gson and application are still null
    // inside PdfReportModel's constructor. Each get() builds a new model and pulls all three
    // providers again.
    PdfReportModel instance = new PdfReportModel(repositoryManagerProvider.get());
    PdfReportModelMembersInjector.injectGson(instance, gsonProvider.get());
    PdfReportModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PdfReportModelFactory create(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    return new PdfReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
