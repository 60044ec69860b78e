/*
 * Writes RegisterModel's package-private gson and application fields directly, so this class must
 * remain in that package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RegisterModelInjector implements MembersInjector<RegisterModel> {
  /**
   * No-op; RegisterModelFactory calls the static setters.
   */
  @Override
  public void injectMembers(RegisterModel instance) {
    // Do nothing.
  }

  public static void injectGson(RegisterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RegisterModel instance, Application application) {
    instance.application = application;
  }
}
