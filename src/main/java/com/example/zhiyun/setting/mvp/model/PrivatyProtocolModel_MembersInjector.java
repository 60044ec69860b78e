/*
 * Static setters that write PrivatyProtocolModel's package-private gson and application fields,
 * called by PrivatyProtocolModel_Factory; the interface's injectMembers leaves both untouched.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrivatyProtocolModel_MembersInjector
    implements MembersInjector<PrivatyProtocolModel> {
  @Override
  public void injectMembers(PrivatyProtocolModel instance) {
    // Do nothing.
  }

  public static void injectGson(PrivatyProtocolModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivatyProtocolModel instance, Application application) {
    instance.application = application;
  }
}
