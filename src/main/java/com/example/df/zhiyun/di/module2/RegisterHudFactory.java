/*
 * Supplies the register screen's hud. get() takes the DurationView, and RegisterModule.provideHud
 * builds a spinning, non-cancellable KProgressHUD at animation speed 2 with the background dimmed
 * by half. Every call builds a fresh hud, and the view must be a Context.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.DurationView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterHudFactory implements Factory<KProgressHUD> {
  private final Provider<DurationView> providerProvider;

  public RegisterHudFactory(Provider<DurationView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(providerProvider.get());
  }

  public static RegisterHudFactory create(Provider<DurationView> providerProvider) {
    return new RegisterHudFactory(providerProvider);
  }

  public static KProgressHUD provideHud(DurationView provider) {
    return Preconditions.checkNotNull(RegisterModule.provideHud(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
