/*
 * Assigns Gson and Application directly to CardModel's fields for the factory to call after
 * construction. injectMembers does nothing, so those fields stay unset if only it is used.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CardModel_MembersInjector implements dagger.MembersInjector<CardModel> {
  public CardModel_MembersInjector() {  }

  public static void injectApplication(CardModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(CardModel instance, Gson gson) {
    instance.gson = gson;
  }
  @Override
  public void injectMembers(CardModel instance) {
    // Do nothing.
  }
}
