/*
 * Sets FindPswModel's package-private gson and application fields by plain assignment, so it
 * depends on sharing that package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FindPswModelInjector implements MembersInjector<FindPswModel> {
  /**
   * Left empty; FindPswModelFactory uses the static setters.
   */
  @Override
  public void injectMembers(FindPswModel instance) {
    // Do nothing.
  }

  public static void injectGson(FindPswModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FindPswModel instance, Application application) {
    instance.application = application;
  }
}
