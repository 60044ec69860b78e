/*
 * Writes gson and application directly into an OralListModel's package-visible fields. The factory
 * calls these static setters, while injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class OralListModel_MembersInjector implements MembersInjector<OralListModel> {
  public static void injectGson(OralListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(OralListModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(OralListModel instance) {
    // Do nothing.
  }
}
