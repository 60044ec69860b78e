package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

/**
 * Sets fields after construction; each setter assigns the given value directly.
 */
public final class PrevHWsmpModelMembersInjector implements c.b_2<PrevHWsmpModel> {

  public static void injectMGson(PrevHWsmpModel instance, com.google.gson.e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrevHWsmpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
