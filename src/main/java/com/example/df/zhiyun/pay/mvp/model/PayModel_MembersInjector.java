/*
 * Assigns the package-private gson and application fields of a PayModel; injectMembers is empty,
 * and the factory uses the static setters.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link PayModel}.
 *
 */
public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
  @Override
  public void injectMembers(PayModel instance) {
    // Do nothing.
  }



  /**
   * Needs package access to the field, so it must stay in this package.
   */
  public static void injectGson(PayModel instance,

      Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(PayModel instance,

      Application application) {
    instance.application = application;
  }

}
