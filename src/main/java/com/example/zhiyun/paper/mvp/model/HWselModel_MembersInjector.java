/*
 * Directly sets HWselModel's gson and application fields when the factory calls these methods
 * after construction. injectMembers is a no-op.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWselModel_MembersInjector implements dagger.MembersInjector<HWselModel> {
  public HWselModel_MembersInjector() {  }

  public static void injectApplication(HWselModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWselModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWselModel instance) {
    // Do nothing.
  }
}
