/*
 * Field setters for HWlistenModel's gson and application, invoked by the factory after the model
 * exists. injectMembers does not touch the instance.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWlistenModel_MembersInjector implements dagger.MembersInjector<HWlistenModel> {
  public HWlistenModel_MembersInjector() {  }

  public static void injectApplication(HWlistenModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWlistenModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWlistenModel instance) {
    // Do nothing.
  }
}
