/*
 * Static setters that write Gson and Application into HWsepModel's fields after construction, as
 * the factory does. injectMembers assigns nothing.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWsepModel_MembersInjector implements dagger.MembersInjector<HWsepModel> {
  public HWsepModel_MembersInjector() {  }

  public static void injectApplication(HWsepModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWsepModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWsepModel instance) {
    // Do nothing.
  }
}
