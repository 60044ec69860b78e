/*
 * Supplies WeeklyReportListModel objects to the dependency graph. It keeps the three providers it
 * is given. Each get() call asks them for current values, builds a new model through its
 * constructor and then fills in its two fields.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Makes a WeeklyReportListModel from the repository manager and sets its gson and application fields. */
public final class WeeklyReportListModelFactory implements Factory<WeeklyReportListModel> {
  /**
   * The providers are stored rather than their values, so nothing is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WeeklyReportListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeeklyReportListModel get() {
    // The model's constructor runs before the two assignments below, so it cannot use gson or
    // application from this factory. This factory never caches the result.
    WeeklyReportListModel instance = new WeeklyReportListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static way to make the factory; it is equal to calling the constructor and gives a new factory
   * each time.
   */
  public static WeeklyReportListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeeklyReportListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
