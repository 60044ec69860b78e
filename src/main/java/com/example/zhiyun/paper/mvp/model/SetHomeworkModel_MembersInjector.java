/*
 * Writes Gson and Application into SetHomeworkModel's package-visible fields. The factory calls
 * both setters after construction, while injectMembers assigns nothing, so it leaves application
 * unset.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetHomeworkModel_MembersInjector implements dagger.MembersInjector<SetHomeworkModel> {
  public SetHomeworkModel_MembersInjector() {  }

  public static void injectApplication(SetHomeworkModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(SetHomeworkModel instance, Gson gson) {
    instance.gson = gson;
  }
  @Override
  public void injectMembers(SetHomeworkModel instance) {
    // Do nothing.
  }
}
