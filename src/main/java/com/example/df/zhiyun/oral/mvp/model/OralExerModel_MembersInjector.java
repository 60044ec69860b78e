/*
 * Writes gson and application directly into an OralExerModel's package-visible fields. The factory
 * calls these static setters, while injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class OralExerModel_MembersInjector implements MembersInjector<OralExerModel> {
  public static void injectGson(OralExerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OralExerModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(OralExerModel instance) {
    // Do nothing.
  }
}
