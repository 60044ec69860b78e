/*
 * Places Gson and Application straight into HWiptModel's fields. The factory calls these after
 * construction, and injectMembers is left empty.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWiptModel_MembersInjector implements dagger.MembersInjector<HWiptModel> {
  public HWiptModel_MembersInjector() {  }

  public static void injectApplication(HWiptModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWiptModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWiptModel instance) {
    // Do nothing.
  }
}
