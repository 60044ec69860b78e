package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

public final class PreviewHomeworkModelFactory implements c.c.b_2<PreviewHomeworkModel> {
  private final f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private final f.a.a_2<com.google.gson.e_2> gsonProvider;

  private final f.a.a_2<Application> applicationProvider;

  public PreviewHomeworkModelFactory(
          f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider, f.a.a_2<com.google.gson.e_2> gsonProvider, f.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewHomeworkModel get() {
    // The repository manager is passed to the constructor, so it is set before the two field
    // injections below. Every get() builds a new model and reads each provider again.
    PreviewHomeworkModel instance = new PreviewHomeworkModel(repositoryManagerProvider.get());
    PreviewHomeworkModelMembersInjector.injectMGson(instance, gsonProvider.get());
    PreviewHomeworkModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static PreviewHomeworkModelFactory create(f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider, f.a.a_2<com.google.gson.e_2> gsonProvider, f.a.a_2<Application> applicationProvider) {
        return new PreviewHomeworkModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
