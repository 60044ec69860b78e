/*
 * Sets MainFragmentModel's package-private gson and application fields for the factory, one static
 * method per field.
 */
package com.example.df.zhiyun.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainFragmentModelMembersInjector implements MembersInjector<MainFragmentModel> {
  @Override
  public void injectMembers(MainFragmentModel instance) {
    // Fields are assigned through the static methods below.
  }

  /**
   * Plain field assignment, allowed because the injector sits in the model's package.
   */
  public static void injectGson(MainFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainFragmentModel instance, Application application) {
    instance.application = application;
  }
}
