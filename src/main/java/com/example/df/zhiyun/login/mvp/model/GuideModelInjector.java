/*
 * Writes GuideModel's package-private gson and application fields directly, which requires this
 * class to stay in that package.
 */
package com.example.df.zhiyun.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class GuideModelInjector implements MembersInjector<GuideModel> {
  /**
   * No-op; GuideModelFactory sets fields through the static methods.
   */
  @Override
  public void injectMembers(GuideModel instance) {
    // Do nothing.
  }

  public static void injectGson(GuideModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GuideModel instance, Application application) {
    instance.application = application;
  }
}
