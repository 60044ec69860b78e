/*
 * Supplies a progress HUD for the pay screen by resolving the PayBaseView from the held provider
 * and passing it to PayModule.provideHud. Every get creates and configures a new HUD, with no
 * caching. Both get and the static provideHud turn a null result into a NullPointerException.
 */
package com.example.df.zhiyun.pay.di.factory;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayHudFactory implements Factory<KProgressHUD> {
  private final Provider<PayBaseView> activityProvider;

  public PayHudFactory(Provider<PayBaseView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KProgressHUD get() {
    return Preconditions.checkNotNull(PayModule.provideHud(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayHudFactory create(Provider<PayBaseView> activityProvider) {
    return new PayHudFactory(activityProvider);
  }

  public static KProgressHUD provideHud(PayBaseView activity) {
    KProgressHUD hud = PayModule.provideHud(activity);
    if (hud == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return hud;
  }
}
