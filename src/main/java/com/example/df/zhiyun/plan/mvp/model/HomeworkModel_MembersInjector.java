/*
 * Static setters for HomeworkModel's package-private application and gson fields, which
 * HomeworkModel_Factory.get calls after construction.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class HomeworkModel_MembersInjector implements MembersInjector<HomeworkModel> {
  @Override
  public void injectMembers(HomeworkModel instance) {
    // Do nothing.
  }


  public static void injectApplication(HomeworkModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(HomeworkModel instance, Gson gson) {
    instance.gson = gson;
  }
}
