package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

public final class PdfSearchModelFactory implements c.c.b_2<PdfSearchModel> {
  private final f.a.a_2<k> repositoryManagerProvider;

  private final f.a.a_2<Gson> gsonProvider;

  private final f.a.a_2<Application> applicationProvider;

  public PdfSearchModelFactory(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfSearchModel get() {
    // Each get() builds a new model. gson and application are set only after construction, so
    // PdfSearchModel's constructor cannot rely on them.
    PdfSearchModel instance = new PdfSearchModel(repositoryManagerProvider.get());
    PdfSearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Both query methods need application to build their token request body.
    PdfSearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PdfSearchModelFactory create(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    return new PdfSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
