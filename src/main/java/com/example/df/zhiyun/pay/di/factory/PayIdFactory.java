/*
 * Supplies the payment id string read from the activity's intent. get resolves the PayBaseView
 * provider on every call and passes the view to PayModule.provideId. Nothing is cached, and both
 * get and the static provideId reject a null id with a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayIdFactory implements Factory<String> {
  private final Provider<PayBaseView> activityProvider;

  public PayIdFactory(Provider<PayBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(PayModule.provideId(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayIdFactory create(Provider<PayBaseView> activityProvider) {
    return new PayIdFactory(activityProvider);
  }

  public static String provideId(PayBaseView activity) {
    String id = PayModule.provideId(activity);
    if (id == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return id;
  }
}
