/*
 * Supplies TalkModel instances. Each get() makes a new model and sets its fields from the three
 * providers held since create().
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TalkModel on every get(), with the application and Gson it uses.
 */
public final class TalkModelModule implements Factory<TalkModel> {
  /**
   * The providers are held unread, and each get() draws from them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TalkModelModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TalkModel get() {
    // Built with the repository manager alone, which is the only thing downloadFile uses. gson and
    // application are set as fields next.
    TalkModel instance = new TalkModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point. It only forwards to the constructor.
   */
  public static TalkModelModule create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TalkModelModule(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
