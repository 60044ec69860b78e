package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes package-visible fields directly, so this class has to stay in PdfSearchModel's package.
 */
public final class PdfSearchModelMembersInjector implements c.b_2<PdfSearchModel> {
  public static void injectGson(PdfSearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PdfSearchModel instance, Application application) {
    instance.application = application;
  }
}
