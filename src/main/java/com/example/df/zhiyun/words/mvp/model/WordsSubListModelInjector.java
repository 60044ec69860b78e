/*
 * Sets WordsSubListModel's package-private gson and application fields by direct assignment, so it
 * must live in the model's package. injectMembers leaves both fields untouched.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WordsSubListModelInjector implements MembersInjector<WordsSubListModel> {
  @Override
  public void injectMembers(WordsSubListModel instance) {
    // members are set through the static inject methods below
  }

  public static void injectGson(WordsSubListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WordsSubListModel instance, Application application) {
    instance.application = application;
  }
}
