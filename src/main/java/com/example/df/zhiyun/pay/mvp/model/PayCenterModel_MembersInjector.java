/*
 * Sets the package-private gson and application fields of a PayCenterModel; the factory calls
 * these setters directly, and injectMembers does nothing.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link PayCenterModel}.
 *
 */
public final class PayCenterModel_MembersInjector implements MembersInjector<PayCenterModel> {
  @Override
  public void injectMembers(PayCenterModel instance) {
    // Do nothing.
  }



  /**
   * Direct field assignment, so the class must share the model's package.
   */
  public static void injectGson(PayCenterModel instance,

      Gson gson) {
    instance.gson = gson;
  }


  public static void injectApplication(PayCenterModel instance,

      Application application) {
    instance.application = application;
  }

}
