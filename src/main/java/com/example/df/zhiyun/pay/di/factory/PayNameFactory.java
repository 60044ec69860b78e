/*
 * Supplies the "name" extra of the activity's intent. get resolves the PayBaseView provider on
 * every call and reads the value through PayModule.provideName. No result is cached, and both get
 * and the static provideName turn a null name into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNameFactory implements Factory<String> {
  private final Provider<PayBaseView> activityProvider;

  public PayNameFactory(Provider<PayBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(PayModule.provideName(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayNameFactory create(Provider<PayBaseView> activityProvider) {
    return new PayNameFactory(activityProvider);
  }

  public static String provideName(PayBaseView activity) {
    String name = PayModule.provideName(activity);
    if (name == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return name;
  }
}
