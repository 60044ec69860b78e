/*
 * Assigns IdSelModel's package-private gson and application fields directly, which needs this
 * class in the same package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IdSelModelInjector implements MembersInjector<IdSelModel> {
  /**
   * Empty; IdSelModelFactory calls the static setters itself.
   */
  @Override
  public void injectMembers(IdSelModel instance) {
    // Do nothing.
  }

  public static void injectGson(IdSelModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IdSelModel instance, Application application) {
    instance.application = application;
  }
}
