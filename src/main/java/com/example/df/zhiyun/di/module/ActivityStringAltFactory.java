/*
 * Supplies a String to Dagger from GroupActivityModule.provideTeachSystemId, obtaining the TipView
 * from the held provider each time get() is invoked.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.TipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityStringAltFactory implements Factory<String> {
  private final Provider<TipView> providerProvider;

  public ActivityStringAltFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ActivityStringAltFactory create(Provider<TipView> providerProvider) {
    return new ActivityStringAltFactory(providerProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException with
   * the message shown.
   */
  public static String provideString(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideTeachSystemId(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(providerProvider.get());
  }
}
