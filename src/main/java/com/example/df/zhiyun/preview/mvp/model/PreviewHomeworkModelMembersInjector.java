package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

/**
 * Field setters run after construction; each assigns the given value directly.
 */
public final class PreviewHomeworkModelMembersInjector implements c.b_2<PreviewHomeworkModel> {

  public static void injectMGson(PreviewHomeworkModel instance, com.google.gson.e_2 mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreviewHomeworkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
