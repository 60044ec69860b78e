/*
 * Writes WordsPracticeModel's package-private gson and application fields directly, so this class
 * has to share the model's package. injectMembers assigns neither field.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WordsPracticeModelInjector implements MembersInjector<WordsPracticeModel> {
  @Override
  public void injectMembers(WordsPracticeModel instance) {
    // members are set through the static inject methods below
  }

  public static void injectGson(WordsPracticeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WordsPracticeModel instance, Application application) {
    instance.application = application;
  }
}
