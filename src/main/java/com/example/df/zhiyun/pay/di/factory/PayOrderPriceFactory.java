/*
 * Supplies the "price" extra of the activity's intent as a string. get resolves the PayBaseView
 * provider on every call and reads the value through PayModule.provideOrderPrice. Nothing is
 * cached, and both get and the static provideOrderPrice reject a null price with a
 * NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderPriceFactory implements Factory<String> {
  private final Provider<PayBaseView> activityProvider;

  public PayOrderPriceFactory(Provider<PayBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(PayModule.provideOrderPrice(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayOrderPriceFactory create(Provider<PayBaseView> activityProvider) {
    return new PayOrderPriceFactory(activityProvider);
  }

  public static String provideOrderPrice(PayBaseView activity) {
    String orderPrice = PayModule.provideOrderPrice(activity);
    if (orderPrice == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return orderPrice;
  }
}
