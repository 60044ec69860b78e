/*
 * Assigns ResetPswModel's package-private gson and application fields directly, which only works
 * from inside this package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ResetPswModelInjector implements MembersInjector<ResetPswModel> {
  /**
   * Does nothing; ResetPswModelFactory uses the static setters.
   */
  @Override
  public void injectMembers(ResetPswModel instance) {
    // Do nothing.
  }

  public static void injectGson(ResetPswModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResetPswModel instance, Application application) {
    instance.application = application;
  }
}
