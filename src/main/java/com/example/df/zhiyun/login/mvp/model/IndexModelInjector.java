/*
 * Sets IndexModel's package-private gson and application fields by direct assignment, so it must
 * share the package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IndexModelInjector implements MembersInjector<IndexModel> {
  /**
   * Does nothing; IndexModelFactory uses the static setters.
   */
  @Override
  public void injectMembers(IndexModel instance) {
    // Do nothing.
  }

  public static void injectGson(IndexModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IndexModel instance, Application application) {
    instance.application = application;
  }
}
