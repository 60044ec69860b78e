/*
 * Static setters that write HelpCenterModel's package-private gson and application fields, called
 * by HelpCenterModel_Factory; the interface's injectMembers leaves both untouched.
 */
package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class HelpCenterModel_MembersInjector implements MembersInjector<HelpCenterModel> {
  public static void injectGson(HelpCenterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HelpCenterModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(HelpCenterModel instance) {
    // Do nothing.
  }
}
