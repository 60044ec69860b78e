/*
 * Supplies the pay type as an Integer. get resolves the PayBaseView provider on every call and
 * reads the value through PayModule.provideType. The null checks follow the same pattern as the
 * string factories, but because the module boxes a primitive with a default of 1, a missing extra
 * yields 1 rather than null.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayTypeFactory implements Factory<Integer> {
  private final Provider<PayBaseView> activityProvider;

  public PayTypeFactory(Provider<PayBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(PayModule.provideType(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayTypeFactory create(Provider<PayBaseView> activityProvider) {
    return new PayTypeFactory(activityProvider);
  }

  public static Integer provideType(PayBaseView activity) {
    Integer type = PayModule.provideType(activity);
    if (type == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return type;
  }
}
