/*
 * Assigns LoginModel's package-private gson and application fields directly, which works only from
 * the same package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginModelInjector implements MembersInjector<LoginModel> {
  /**
   * Empty; LoginModelFactory sets fields through the static methods.
   */
  @Override
  public void injectMembers(LoginModel instance) {
    // Do nothing.
  }

  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
