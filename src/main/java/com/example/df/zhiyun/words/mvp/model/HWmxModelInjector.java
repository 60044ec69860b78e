/*
 * Assigns HWmxModel's package-private gson and application fields directly, which is why it must
 * share the model's package. injectMembers leaves both fields untouched.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class HWmxModelInjector implements MembersInjector<HWmxModel> {
  @Override
  public void injectMembers(HWmxModel instance) {
    // members are set through the static inject methods below
  }

  public static void injectGson(HWmxModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HWmxModel instance, Application application) {
    instance.application = application;
  }
}
