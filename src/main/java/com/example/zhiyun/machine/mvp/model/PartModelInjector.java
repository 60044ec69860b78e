/*
 * Sets the gson and application fields on a PartModel. injectMembers reads each provider once and
 * stores the values in order, Gson then Application. PartModelFactory reuses these static helpers
 * after construction.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PartModelInjector implements MembersInjector<PartModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PartModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(PartModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment with no null check, which requires the model's gson field to be non-private.
   */
  public static void injectGson(PartModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PartModel instance, Application application) {
    instance.application = application;
  }
}
