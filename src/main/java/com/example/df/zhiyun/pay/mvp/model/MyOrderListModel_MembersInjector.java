/*
 * Sets the package-private gson and application fields of a MyOrderListModel. The factory calls
 * the two static setters directly, while injectMembers does nothing.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link MyOrderListModel}.
 *
 */
public final class MyOrderListModel_MembersInjector implements MembersInjector<MyOrderListModel> {
  @Override
  public void injectMembers(MyOrderListModel instance) {
    // Do nothing.
  }



  /**
   * Works only from this package, because the target field has package access.
   */
  public static void injectGson(MyOrderListModel instance,

      Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(MyOrderListModel instance,

      Application application) {
    instance.application = application;
  }

}
