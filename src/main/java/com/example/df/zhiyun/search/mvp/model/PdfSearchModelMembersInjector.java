/*
 * Sets PdfSearchModel's package-private gson and application fields directly. injectMembers does
 * nothing, so only the static setters, as called from PdfSearchModelFactory.get(), fill these
 * fields.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PdfSearchModelMembersInjector implements dagger.MembersInjector<PdfSearchModel> {
  public static void injectGson(PdfSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PdfSearchModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(PdfSearchModel instance) {
    // Do nothing.
  }
}
