/*
 * Fills the package-private gson and application fields of an OrderPayModel for its factory;
 * injectMembers is empty, so the static setters do all the work.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link OrderPayModel}.
 *
 */
public final class OrderPayModel_MembersInjector implements MembersInjector<OrderPayModel> {
  @Override
  public void injectMembers(OrderPayModel instance) {
    // Do nothing.
  }



  /**
   * Relies on package access to the field, so it must stay in this package.
   */
  public static void injectGson(OrderPayModel instance,

      Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(OrderPayModel instance,

      Application application) {
    instance.application = application;
  }

}
