/*
 * Writes Gson and Application directly into HWmultModel's fields for the factory to call after
 * construction. injectMembers leaves both fields unset.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWmultModel_MembersInjector implements dagger.MembersInjector<HWmultModel> {
  public HWmultModel_MembersInjector() {  }

  public static void injectApplication(HWmultModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWmultModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWmultModel instance) {
    // Do nothing.
  }
}
