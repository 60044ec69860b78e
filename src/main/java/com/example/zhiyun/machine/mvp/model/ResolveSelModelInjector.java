/*
 * Sets the gson and application fields on a ResolveSelModel. injectMembers reads each provider
 * once, Gson first. ResolveSelModelFactory reuses these static helpers right after construction.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResolveSelModelInjector implements MembersInjector<ResolveSelModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveSelModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResolveSelModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct write with no null check, so a null Gson is kept; the model's gson field must be
   * non-private.
   */
  public static void injectGson(ResolveSelModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResolveSelModel instance, Application application) {
    instance.application = application;
  }
}
