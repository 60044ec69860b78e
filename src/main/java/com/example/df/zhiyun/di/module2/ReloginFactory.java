/*
 * Supplies the relogin flag for the login screen. LoginModule.provideRelogin reads the "relogin"
 * boolean extra of the CountdownView's activity intent, which is false when the extra is absent.
 * The primitive result is boxed to a Boolean, so the null check here never trips.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.CountdownView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReloginFactory implements Factory<Boolean> {
  private final Provider<CountdownView> providerProvider;

  public ReloginFactory(Provider<CountdownView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return provideRelogin(providerProvider.get());
  }

  public static ReloginFactory create(Provider<CountdownView> providerProvider) {
    return new ReloginFactory(providerProvider);
  }

  public static Boolean provideRelogin(CountdownView provider) {
    return Preconditions.checkNotNull(LoginModule.provideRelogin(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
