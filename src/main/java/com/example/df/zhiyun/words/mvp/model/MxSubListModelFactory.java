/*
 * get() creates a separate MxSubListModel on every call. It passes the repository manager to the
 * constructor, then sets Gson and Application through MxSubListModelInjector, and loadBookList
 * relies on the Application. Each provider is called once per get(), so whether objects are shared
 * depends on the providers' scoping.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MxSubListModelFactory implements Factory<MxSubListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MxSubListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MxSubListModel get() {
    MxSubListModel instance = new MxSubListModel(repositoryManagerProvider.get());
    MxSubListModelInjector.injectGson(instance, gsonProvider.get());
    // This call runs after construction; if it were left out, loadBookList would hand a null
    // Application to buildTokenBody.
    MxSubListModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MxSubListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MxSubListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
