/*
 * Writes Gson and Application straight into AnswerReportModel's fields. The factory calls the two
 * static setters after construction, while injectMembers leaves the instance as it is.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AnswerReportModel_MembersInjector implements dagger.MembersInjector<AnswerReportModel> {
  public AnswerReportModel_MembersInjector() {  }

  public static void injectApplication(AnswerReportModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(AnswerReportModel instance, Gson gson) {
    instance.gson = gson;
  }
  @Override
  public void injectMembers(AnswerReportModel instance) {
    // Do nothing.
  }
}
