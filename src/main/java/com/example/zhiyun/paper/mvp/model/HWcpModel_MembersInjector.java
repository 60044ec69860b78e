/*
 * Assigns HWcpModel's gson and application fields directly, as called by the factory after
 * construction. injectMembers performs no work.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWcpModel_MembersInjector implements dagger.MembersInjector<HWcpModel> {
  public HWcpModel_MembersInjector() {  }

  public static void injectApplication(HWcpModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWcpModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWcpModel instance) {
    // Do nothing.
  }
}
