/*
 * Writes MxModel's package-private gson and application fields directly, so this class must share
 * the model's package. injectMembers assigns nothing.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MxModelInjector implements MembersInjector<MxModel> {
  @Override
  public void injectMembers(MxModel instance) {
    // members are set through the static inject methods below
  }

  public static void injectGson(MxModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MxModel instance, Application application) {
    instance.application = application;
  }
}
