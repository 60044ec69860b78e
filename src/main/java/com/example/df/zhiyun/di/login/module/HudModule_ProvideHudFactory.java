/*
 * Wraps AreaSelModule.provideHud as a Factory so a component can wrap it, for example in a
 * memoizing provider. The view is taken from its provider at each get(), not when the factory is
 * made. The static provideHud can also be called directly with a view in hand.
 */
package com.example.df.zhiyun.di.login.module;

import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.di.module2.AreaSelModule;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Loading hud of the area picker, from AreaSelModule.provideHud. Each get() builds a new one.
 */
public final class HudModule_ProvideHudFactory implements Factory<KProgressHUD> {
  private final Provider<LoadingView> viewProvider;

  public HudModule_ProvideHudFactory(Provider<LoadingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static HudModule_ProvideHudFactory create(Provider<LoadingView> viewProvider) {
    return new HudModule_ProvideHudFactory(viewProvider);
  }

  public static KProgressHUD provideHud(LoadingView view) {
    // Throws NullPointerException with this message if AreaSelModule returns null, so the failure
    // shows here rather than where the hud is first used.
    return Preconditions.checkNotNull(AreaSelModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
