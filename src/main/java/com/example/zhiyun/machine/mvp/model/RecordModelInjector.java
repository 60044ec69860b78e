/*
 * Fills the gson and application fields of a RecordModel. injectMembers fetches one value per
 * provider, Gson before Application. RecordModelFactory also calls these static helpers once it
 * has built the model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordModelInjector implements MembersInjector<RecordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(RecordModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct write with no null check; the model's gson field cannot be private.
   */
  public static void injectGson(RecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RecordModel instance, Application application) {
    instance.application = application;
  }
}
