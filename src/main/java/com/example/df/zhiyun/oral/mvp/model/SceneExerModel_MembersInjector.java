/*
 * Writes gson and application directly into a SceneExerModel's package-visible fields. The factory
 * calls these static setters after construction, while injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SceneExerModel_MembersInjector implements MembersInjector<SceneExerModel> {
  public static void injectGson(SceneExerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SceneExerModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(SceneExerModel instance) {
    // Do nothing.
  }
}
