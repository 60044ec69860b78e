/*
 * Sets the gson and application fields on a ResolveModel. injectMembers takes one value from each
 * provider, Gson first. ResolveModelFactory also calls these static helpers once it has built the
 * model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResolveModelInjector implements MembersInjector<ResolveModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResolveModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so the model's gson field cannot be private.
   */
  public static void injectGson(ResolveModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResolveModel instance, Application application) {
    instance.application = application;
  }
}
