/*
 * Fills the gson and application fields of a ListenerPaperModel. injectMembers pulls one value
 * from each provider, Gson first. ListenerPaperModelFactory also calls the static helpers right
 * after constructing the model.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListenerPaperModelInjector implements MembersInjector<ListenerPaperModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ListenerPaperModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ListenerPaperModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write with no null check; the model's gson field therefore cannot be private.
   */
  public static void injectGson(ListenerPaperModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ListenerPaperModel instance, Application application) {
    instance.application = application;
  }
}
