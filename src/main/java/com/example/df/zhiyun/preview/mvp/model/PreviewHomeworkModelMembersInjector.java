/*
 * Static helpers that assign the Gson and Application fields of a PreviewHomeworkModel; the
 * factory calls both right after construction, while injectMembers itself does not change the
 * instance.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

public final class PreviewHomeworkModelMembersInjector implements dagger.MembersInjector<PreviewHomeworkModel> {

  public static void injectMGson(PreviewHomeworkModel instance, com.google.gson.Gson mGson) {
    instance.gson = mGson;
  }

  public static void injectMApplication(PreviewHomeworkModel instance, Application mApplication) {
    instance.application = mApplication;
  }

  @Override
  public void injectMembers(PreviewHomeworkModel instance) {
    // Do nothing.
  }
}
