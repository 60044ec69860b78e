package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.CountdownView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new hud for the current CountdownView (the login screen). Reuse relies on
 * whoever wraps this factory.
 */
public final class LoginHudFactory implements Factory<KProgressHUD> {
  private final Provider<CountdownView> providerProvider;

  public LoginHudFactory(Provider<CountdownView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(providerProvider.get());
  }

  public static LoginHudFactory create(Provider<CountdownView> providerProvider) {
    return new LoginHudFactory(providerProvider);
  }

  public static KProgressHUD provideHud(CountdownView provider) {
    return Preconditions.checkNotNull(LoginModule.provideHud(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
