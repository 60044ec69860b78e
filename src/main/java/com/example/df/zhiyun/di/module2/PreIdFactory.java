/*
 * Supplies the preId string for the login screen. LoginModule.providePreId reads the "preId" extra
 * of the CountdownView's activity intent through IntentUtils. If that lookup yields null,
 * checkNotNull here throws a NullPointerException instead of handing null on.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.CountdownView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreIdFactory implements Factory<String> {
  private final Provider<CountdownView> providerProvider;

  public PreIdFactory(Provider<CountdownView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public String get() {
    return providePreId(providerProvider.get());
  }

  public static PreIdFactory create(Provider<CountdownView> providerProvider) {
    return new PreIdFactory(providerProvider);
  }

  public static String providePreId(CountdownView provider) {
    return Preconditions.checkNotNull(LoginModule.providePreId(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
