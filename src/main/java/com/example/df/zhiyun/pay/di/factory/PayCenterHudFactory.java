/*
 * Supplies a progress HUD for the pay-center screen by resolving the view from the held provider
 * and passing it to PayCenterModule.provideHud. Each get builds a new, separately configured HUD,
 * so code that needs one shared HUD has to keep the instance itself. Both get and the static
 * provideHud turn a null result into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCenterHudFactory implements Factory<KProgressHUD> {
  private final Provider<PayCenterView> activityProvider;

  public PayCenterHudFactory(Provider<PayCenterView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KProgressHUD get() {
    return Preconditions.checkNotNull(PayCenterModule.provideHud(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayCenterHudFactory create(Provider<PayCenterView> activityProvider) {
    return new PayCenterHudFactory(activityProvider);
  }

  public static KProgressHUD provideHud(PayCenterView activity) {
    KProgressHUD hud = PayCenterModule.provideHud(activity);
    if (hud == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hud;
  }
}
