/*
 * Assigns the package-private gson and application fields of a MyOrderModel for its factory;
 * injectMembers itself does nothing, so only the static setters fill the fields.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link MyOrderModel}.
 *
 */
public final class MyOrderModel_MembersInjector implements MembersInjector<MyOrderModel> {
  @Override
  public void injectMembers(MyOrderModel instance) {
    // Do nothing.
  }



  /**
   * Direct field access, so this class must stay in the model's package.
   */
  public static void injectGson(MyOrderModel instance,

      Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(MyOrderModel instance,

      Application application) {
    instance.application = application;
  }

}
