/*
 * Writes gson and application directly into a SceneContentListModel's package-visible fields. The
 * factory calls these static setters after construction, while injectMembers leaves the instance
 * as it is.
 */
package com.example.df.zhiyun.oral.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SceneContentListModel_MembersInjector implements MembersInjector<SceneContentListModel> {
  public static void injectGson(SceneContentListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SceneContentListModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(SceneContentListModel instance) {
    // Do nothing.
  }
}
