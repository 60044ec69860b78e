/*
 * Builds a loading KProgressHUD for a SilenceSettingView by passing the provided view to
 * ExtrasModule.provideHud, rejecting a null result through checkNotNull.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.kaopiz.kprogresshud.KProgressHUD;
import javax.inject.Provider;

public final class ExtrasHudFactory implements Factory<KProgressHUD> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasHudFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasHudFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasHudFactory(provider);
  }

  public static KProgressHUD provideHud(SilenceSettingView view) {
    return Preconditions.checkNotNull(ExtrasModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KProgressHUD get() {
    // The view is resolved again and a new HUD is built on each call; callers that need one shared
    // HUD must keep the first instance.
    return provideHud(provider.get());
  }
}
