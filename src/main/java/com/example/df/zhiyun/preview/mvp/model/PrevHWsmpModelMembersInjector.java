/*
 * Assigns the Gson and Application fields of a PrevHWsmpModel through two static helpers, while
 * the injectMembers override leaves the instance untouched.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

public final class PrevHWsmpModelMembersInjector implements dagger.MembersInjector<PrevHWsmpModel> {

  public static void injectGson(PrevHWsmpModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectApplication(PrevHWsmpModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @Override
  public void injectMembers(PrevHWsmpModel instance) {
    // Do nothing.
  }
}
