/*
 * Builds a new progress HUD for the password change screen on every get() call. It uses the same
 * spinner, non-cancellable, speed and dim settings as the other HUD factories here.
 */
package com.example.df.zhiyun.user.di.module;

import android.content.Context;

import com.example.df.zhiyun.di.module3.CountdownView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The HUD of ChangePswActivity (a CountdownView that is an Activity). */
public final class ChangePswHudFactory implements Factory<KProgressHUD> {
  private final Provider<CountdownView> viewProvider;

  public ChangePswHudFactory(Provider<CountdownView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // The provider is used without a null check, unlike the other factories. The CountdownView it
    // gives must be a Context.
    KProgressHUD hud = KProgressHUD.create((Context) viewProvider.get());
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  public static ChangePswHudFactory provideHud(Provider<CountdownView> viewProvider) {
    return new ChangePswHudFactory(viewProvider);
  }
}
