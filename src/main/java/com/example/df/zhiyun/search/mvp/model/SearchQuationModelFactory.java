package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

public final class SearchQuationModelFactory implements c.c.b_2<SearchQuationModel> {
  private final f.a.a_2<k> repositoryManagerProvider;

  private final f.a.a_2<Gson> gsonProvider;

  private final f.a.a_2<Application> applicationProvider;

  public SearchQuationModelFactory(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchQuationModel get() {
    // The model is constructed with the repository manager first, and gson and application are
    // injected afterwards, so the constructor sees neither. Every get() returns a new instance and
    // queries all three providers.
    SearchQuationModel instance = new SearchQuationModel(repositoryManagerProvider.get());
    SearchQuationModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchQuationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchQuationModelFactory create(
      f.a.a_2<k> repositoryManagerProvider,
      f.a.a_2<Gson> gsonProvider,
      f.a.a_2<Application> applicationProvider) {
    return new SearchQuationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
