/*
 * Supplies PdfGroupModel instances. Every get() makes a new model and fills in its fields from the
 * providers given to create().
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PdfGroupModel on every get(), with the application and Gson it uses.
 */
public final class PdfGroupModelModule implements Factory<PdfGroupModel> {
  /**
   * Not read at construction. Each get() queries all three.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PdfGroupModelModule(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfGroupModel get() {
    // The repository manager goes into the constructor. gson and application are assigned directly
    // afterwards, because the model has no setters for them.
    PdfGroupModel instance = new PdfGroupModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PdfGroupModelModule create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PdfGroupModelModule(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
