/*
 * Dagger factory for a KProgressHUD: get() takes the current HelpActivityContract view from its
 * provider and hands it to HudModule.provideHud. A null result is rejected with a
 * NullPointerException.
 */
package com.example.df.zhiyun.di.help;

import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHudFactory implements Factory<KProgressHUD> {
  private final Provider<HelpActivityContract> provider;

  public ProvideHudFactory(Provider<HelpActivityContract> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  public static ProvideHudFactory create(Provider<HelpActivityContract> provider) {
    return new ProvideHudFactory(provider);
  }

  /**
   * Static entry point that works without a factory instance and applies the same null check as
   * get().
   */
  public static KProgressHUD provideHud(HelpActivityContract view) {
    return Preconditions.checkNotNull(HudModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
