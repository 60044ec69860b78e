/*
 * Writes gson and application directly into a SceneListModel's package-visible fields. The factory
 * calls these static setters after construction, while injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SceneListModel_MembersInjector implements MembersInjector<SceneListModel> {
  public static void injectGson(SceneListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SceneListModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(SceneListModel instance) {
    // Do nothing.
  }
}
