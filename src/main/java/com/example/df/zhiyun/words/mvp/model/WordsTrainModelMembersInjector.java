/*
 * Fills the Gson and Application fields of an already constructed WordsTrainModel. The values come
 * either from this injector's own providers via injectMembers, or are passed directly to the
 * static helpers, which WordsTrainModelFactory calls.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WordsTrainModelMembersInjector implements MembersInjector<WordsTrainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WordsTrainModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(WordsTrainModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(WordsTrainModel instance, Gson gson) {
    // Assigns the field directly, so the model's gson and application fields must stay visible
    // within this package.
    instance.gson = gson;
  }

  public static void injectApplication(WordsTrainModel instance, Application application) {
    instance.application = application;
  }
}
