package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Assigns package-visible fields directly, so this class has to share SearchQuationModel's
 * package.
 */
public final class SearchQuationModelMembersInjector implements c.b_2<SearchQuationModel> {
  public static void injectGson(SearchQuationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchQuationModel instance, Application application) {
    instance.application = application;
  }
}
