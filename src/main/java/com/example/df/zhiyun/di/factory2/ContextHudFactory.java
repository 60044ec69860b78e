/*
 * Supplies a progress HUD for a RetryView by taking the view from the injected provider and
 * passing it to MyClsModule.provideHud. That method casts the view to Context, so a RetryView that
 * is not a Context fails at that call.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.RetryView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextHudFactory implements Factory<KProgressHUD> {
  private final Provider<RetryView> viewProvider;

  public ContextHudFactory(Provider<RetryView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static ContextHudFactory create(Provider<RetryView> viewProvider) {
    return new ContextHudFactory(viewProvider);
  }

  public static KProgressHUD provideHud(RetryView view) {
    // Throws a NullPointerException with this message if the module returns null;
    // MyClsModule.provideHud always returns the HUD it creates.
    return Preconditions.checkNotNull(
        MyClsModule.provideHud(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
