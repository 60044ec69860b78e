/*
 * Fills the gson and application fields of a ResolveRecordModel. injectMembers fetches one value
 * per provider, Gson before Application. ResolveRecordModelFactory calls the same static helpers
 * after constructing the model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResolveRecordModelInjector implements MembersInjector<ResolveRecordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveRecordModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResolveRecordModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field with no null check, so a null Gson is stored unchanged; the model's gson
   * field cannot be private.
   */
  public static void injectGson(ResolveRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResolveRecordModel instance, Application application) {
    instance.application = application;
  }
}
