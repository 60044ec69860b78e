/*
 * Supplies BookSystemModel instances. create() stores three providers, and each get() reads each
 * provider once to fill a fresh model.
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BookSystemModel on every get(), with the application and Gson it uses.
 */
public final class BookSystemModel_Factory implements Factory<BookSystemModel> {
  /**
   * The providers are stored unread. Nothing is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BookSystemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookSystemModel get() {
    // Only the repository manager goes through the constructor. gson and application are set as
    // fields right after, and BookSystemModel.body hands application to RequestBodies, so a model
    // built without this step passes null there.
    BookSystemModel instance = new BookSystemModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point. It is equivalent to calling the constructor with the same three providers.
   */
  public static BookSystemModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BookSystemModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
