/*
 * Sets PdfReportModel's package-private gson and application fields directly. injectMembers does
 * nothing, so only the static setters, as called from PdfReportModelFactory.get(), fill these
 * fields.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PdfReportModelMembersInjector implements dagger.MembersInjector<PdfReportModel> {
  public static void injectGson(PdfReportModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PdfReportModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(PdfReportModel instance) {
    // Do nothing.
  }
}
