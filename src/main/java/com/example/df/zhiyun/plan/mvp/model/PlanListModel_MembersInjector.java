/*
 * Static setters for PlanListModel's package-private application and gson fields, which
 * PlanListModel_Factory.get calls after construction.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PlanListModel_MembersInjector implements MembersInjector<PlanListModel> {
  @Override
  public void injectMembers(PlanListModel instance) {
    // Do nothing.
  }


  public static void injectApplication(PlanListModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(PlanListModel instance, Gson gson) {
    instance.gson = gson;
  }
}
