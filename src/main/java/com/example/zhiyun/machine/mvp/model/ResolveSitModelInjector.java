/*
 * Fills the gson and application fields of a ResolveSitModel. injectMembers pulls one value from
 * each provider, Gson before Application. ResolveSitModelFactory also calls these static helpers
 * after it constructs the model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResolveSitModelInjector implements MembersInjector<ResolveSitModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveSitModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResolveSitModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assignment with no null check, so a null Gson is stored as given; the model's gson field
   * cannot be private.
   */
  public static void injectGson(ResolveSitModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResolveSitModel instance, Application application) {
    instance.application = application;
  }
}
