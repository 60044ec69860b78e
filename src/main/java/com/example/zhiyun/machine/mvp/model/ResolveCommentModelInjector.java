/*
 * Sets the gson and application fields on a ResolveCommentModel. injectMembers pulls one value
 * from each provider, Gson first. ResolveCommentModelFactory calls the same static helpers after
 * constructing the model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResolveCommentModelInjector implements MembersInjector<ResolveCommentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ResolveCommentModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ResolveCommentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns without a null check, so a null Gson is kept as given; the model's gson field cannot
   * be private.
   */
  public static void injectGson(ResolveCommentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResolveCommentModel instance, Application application) {
    instance.application = application;
  }
}
