/*
 * Static setters that write SettingModel's package-private gson and application fields, called by
 * SettingModel_Factory; the interface's injectMembers leaves both untouched.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  public static void injectGson(SettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(SettingModel instance) {
    // Do nothing.
  }
}
