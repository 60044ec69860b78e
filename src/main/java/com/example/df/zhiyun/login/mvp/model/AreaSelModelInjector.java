/*
 * Assigns AreaSelModel's package-private gson and application fields directly, which works only
 * while this class stays in the same package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AreaSelModelInjector implements MembersInjector<AreaSelModel> {
  /**
   * Does nothing; AreaSelModelFactory calls the static setters instead.
   */
  @Override
  public void injectMembers(AreaSelModel instance) {
    // Do nothing.
  }

  public static void injectGson(AreaSelModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AreaSelModel instance, Application application) {
    instance.application = application;
  }
}
