/*
 * Sets CardSubmitModel's gson and application fields directly. The factory invokes both static
 * setters right after construction, while injectMembers performs no assignments at all.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CardSubmitModel_MembersInjector implements dagger.MembersInjector<CardSubmitModel> {
  public CardSubmitModel_MembersInjector() {  }

  public static void injectApplication(CardSubmitModel instance, Application application) {
    instance.application = application;
  }
  public static void injectGson(CardSubmitModel instance, Gson gson) {
    instance.gson = gson;
  }
  @Override
  public void injectMembers(CardSubmitModel instance) {
    // Do nothing.
  }
}
