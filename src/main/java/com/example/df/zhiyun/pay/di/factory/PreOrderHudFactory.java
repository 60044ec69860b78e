/*
 * Supplies a progress HUD for the pre-payment order screen by resolving the PreOrderView from the
 * held provider and passing it to PreOrderModule.provideHud. Each get creates and configures a new
 * HUD, with no caching. Both get and the static provideHud turn a null result into a
 * NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreOrderHudFactory implements Factory<KProgressHUD> {
  private final Provider<PreOrderView> activityProvider;

  public PreOrderHudFactory(Provider<PreOrderView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KProgressHUD get() {
    return Preconditions.checkNotNull(PreOrderModule.provideHud(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderHudFactory create(Provider<PreOrderView> activityProvider) {
    return new PreOrderHudFactory(activityProvider);
  }

  public static KProgressHUD provideHud(PreOrderView activity) {
    KProgressHUD hud = PreOrderModule.provideHud(activity);
    if (hud == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hud;
  }
}
