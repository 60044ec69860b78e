/*
 * Writes Gson and Application into HWEmptyModel's fields directly. The factory relies on these
 * static setters after construction, while injectMembers is a no-op.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HWEmptyModel_MembersInjector implements dagger.MembersInjector<HWEmptyModel> {
  public HWEmptyModel_MembersInjector() {  }

  public static void injectApplication(HWEmptyModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(HWEmptyModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(HWEmptyModel instance) {
    // Do nothing.
  }
}
