/*
 * Static setters that place Gson and Application into HWcomModel's fields for the factory to use.
 * injectMembers assigns nothing.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWcomModel_MembersInjector implements dagger.MembersInjector<HWcomModel> {
  public HWcomModel_MembersInjector() {  }

  public static void injectApplication(HWcomModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWcomModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWcomModel instance) {
    // Do nothing.
  }
}
