/*
 * Fills the gson and application fields of an already built ListenerListModel. injectMembers takes
 * one value from each provider and stores it through the two static helpers, Gson first and then
 * Application.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListenerListModelInjector implements MembersInjector<ListenerListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ListenerListModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ListenerListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null Gson is stored as given; the model's
   * gson field cannot be private for this to compile.
   */
  public static void injectGson(ListenerListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ListenerListModel instance, Application application) {
    instance.application = application;
  }
}
