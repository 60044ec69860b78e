/*
 * Supplies a String to Dagger from GroupActivityModule.provideName, resolving the TipView through
 * the provider only when get() runs.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.TipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityStringFactory implements Factory<String> {
  private final Provider<TipView> providerProvider;

  public ActivityStringFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ActivityStringFactory create(Provider<TipView> providerProvider) {
    return new ActivityStringFactory(providerProvider);
  }

  /**
   * Rejects a null module result with NullPointerException, so the injected string is never null.
   */
  public static String provideString(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideName(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(providerProvider.get());
  }
}
