/*
 * Supplies a progress HUD for a QrCodeView. get asks the provider for the view and passes it to
 * DialogHudModule.provideDialogHud. The static provideHud can be called with a view directly, and
 * create builds the factory.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.QrCodeView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HudFactory implements Factory<KProgressHUD> {
  private final Provider<QrCodeView> viewProvider;

  public HudFactory(Provider<QrCodeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // The view is fetched on each call, so each get asks DialogHudModule for a HUD again.
    return provideHud(viewProvider.get());
  }

  public static HudFactory create(Provider<QrCodeView> viewProvider) {
    return new HudFactory(viewProvider);
  }

  public static KProgressHUD provideHud(QrCodeView view) {
    // Throws a NullPointerException with this message if DialogHudModule returns null.
    return Preconditions.checkNotNull(
        DialogHudModule.provideDialogHud(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
