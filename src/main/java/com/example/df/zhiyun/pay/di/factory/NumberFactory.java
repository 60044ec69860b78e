/*
 * Dagger factory for the String that IntentNumberHelper reads from a PayRecordView's Intent; get
 * reads the Intent again on every call, with no caching.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NumberFactory implements Factory<String> {
  private final Provider<PayRecordView> activityProvider;

  public NumberFactory(Provider<PayRecordView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideNumber(activityProvider.get());
  }

  public static NumberFactory create(Provider<PayRecordView> activityProvider) {
    return new NumberFactory(activityProvider);
  }

  public static String provideNumber(PayRecordView activity) {
    String result = IntentNumberHelper.getNumberFromIntent(activity);
    // If the helper returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
