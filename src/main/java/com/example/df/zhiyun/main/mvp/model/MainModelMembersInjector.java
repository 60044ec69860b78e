/*
 * Gives the factory access to MainModel's package-private gson and application fields, with one
 * static setter each.
 */
package com.example.df.zhiyun.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  @Override
  public void injectMembers(MainModel instance) {
    // Fields are assigned through the static methods below.
  }

  /**
   * Direct field write, allowed because the injector shares the model's package.
   */
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
