/*
 * Each get() builds a new non-cancellable spinner HUD with half dimming, using the view itself as
 * the Context.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;

import com.example.df.zhiyun.di.module3.PermissionView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The HUD of ProfileActivity (a PermissionView that is an Activity). */
public final class ProfileHudFactory implements Factory<KProgressHUD> {
  private final Provider<PermissionView> viewProvider;

  public ProfileHudFactory(Provider<PermissionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // The view must itself be a Context, such as an Activity; otherwise the cast throws
    // ClassCastException.
    KProgressHUD hud = KProgressHUD.create((Context) viewProvider.get());
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  /**
   * Static creator that wraps the given view provider.
   */
  public static ProfileHudFactory provideHud(Provider<PermissionView> viewProvider) {
    return new ProfileHudFactory(viewProvider);
  }
}
