/*
 * Static setters that write the Gson and Application fields of AnalyDetailModel directly.
 * injectMembers does nothing, so callers such as the factory must call each setter themselves.
 */
package com.example.df.zhiyun.common.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AnalyDetailModel_MembersInjector implements MembersInjector<AnalyDetailModel> {
  @Override
  public void injectMembers(AnalyDetailModel instance) {
    // Do nothing
  }

  public static void injectGson(AnalyDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AnalyDetailModel instance, Application application) {
    instance.application = application;
  }
}
