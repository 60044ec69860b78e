package com.example.zhiyun.setting.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import c.MembersInjector;

/**
 * Writes straight into PrivatyProtocolModel's package-private fields, so it must stay in that
 * package.
 */
public final class PrivatyProtocolModel_MembersInjector
    implements MembersInjector<PrivatyProtocolModel> {
  public static void injectGson(PrivatyProtocolModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivatyProtocolModel instance, Application application) {
    instance.application = application;
  }
}
