/*
 * Sets SearchQuationModel's package-private gson and application fields directly. injectMembers
 * does nothing, so only the static setters, as called from SearchQuationModelFactory.get(), fill
 * these fields.
 */
package com.example.df.zhiyun.search.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchQuationModelMembersInjector implements dagger.MembersInjector<SearchQuationModel> {
  public static void injectGson(SearchQuationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchQuationModel instance, Application application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(SearchQuationModel instance) {
    // Do nothing.
  }
}
