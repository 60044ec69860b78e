/*
 * Assigns Gson and Application straight to HWsmpModel's fields for the factory to call after
 * construction. injectMembers leaves the instance unchanged.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWsmpModel_MembersInjector implements dagger.MembersInjector<HWsmpModel> {
  public HWsmpModel_MembersInjector() {  }

  public static void injectApplication(HWsmpModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWsmpModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWsmpModel instance) {
    // Do nothing.
  }
}
