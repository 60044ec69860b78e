/*
 * Supplies an Integer to Dagger from GroupActivityModule.provideType, fetching the TipView from
 * the provider at each get() call rather than at construction.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.TipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityIntegerAltFactory implements Factory<Integer> {
  private final Provider<TipView> providerProvider;

  public ActivityIntegerAltFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ActivityIntegerAltFactory create(Provider<TipView> providerProvider) {
    return new ActivityIntegerAltFactory(providerProvider);
  }

  /**
   * A null from the module method ends in NullPointerException here instead of being injected.
   */
  public static Integer provideInteger(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideType(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideInteger(providerProvider.get());
  }
}
