/*
 * Direct field setters for ExcerReportModel's gson and application, called by the factory once the
 * model is constructed. injectMembers leaves the instance unchanged, so it sets neither field.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ExcerReportModel_MembersInjector implements dagger.MembersInjector<ExcerReportModel> {
  public ExcerReportModel_MembersInjector() {  }

  public static void injectApplication(ExcerReportModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(ExcerReportModel instance, Gson gson) {
    instance.gson = gson;
  }
  @Override
  public void injectMembers(ExcerReportModel instance) {
    // Do nothing.
  }
}
