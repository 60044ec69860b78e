/*
 * Supplies a KProgressHUD from a TimeView by calling HudModule2.provideHud, which makes a
 * spinning, non-cancellable hud at animation speed 2 with the background dimmed by half. Each
 * get() builds a new hud, and the view must be usable as a Context.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.TimeView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HudFactory implements Factory<KProgressHUD> {
  private final Provider<TimeView> providerProvider;

  public HudFactory(Provider<TimeView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(providerProvider.get());
  }

  public static HudFactory create(Provider<TimeView> providerProvider) {
    return new HudFactory(providerProvider);
  }

  public static KProgressHUD provideHud(TimeView provider) {
    return Preconditions.checkNotNull(HudModule2.provideHud(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
