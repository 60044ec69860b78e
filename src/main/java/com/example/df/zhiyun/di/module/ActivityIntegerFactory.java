/*
 * Supplies an Integer to Dagger by asking GroupActivityModule.provideSubjectId for it, with the
 * TipView resolved lazily from the provider each time get() runs.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.TipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityIntegerFactory implements Factory<Integer> {
  private final Provider<TipView> providerProvider;

  public ActivityIntegerFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ActivityIntegerFactory create(Provider<TipView> providerProvider) {
    return new ActivityIntegerFactory(providerProvider);
  }

  /**
   * Callable without a factory instance; a null from the module triggers NullPointerException
   * carrying the message below.
   */
  public static Integer provideInteger(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideSubjectId(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideInteger(providerProvider.get());
  }
}
