/*
 * Sets HWtransModel's package-private gson and application fields by direct assignment, so it has
 * to live in the model's package. injectMembers performs no assignment at all.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class HWtransModelInjector implements MembersInjector<HWtransModel> {
  @Override
  public void injectMembers(HWtransModel instance) {
    // members are set through the static inject methods below
  }

  public static void injectGson(HWtransModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HWtransModel instance, Application application) {
    instance.application = application;
  }
}
