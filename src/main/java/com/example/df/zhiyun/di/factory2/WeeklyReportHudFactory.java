/*
 * Supplies a progress HUD for the weekly-report PlainView. get takes the view from the injected
 * provider and passes it to WeeklyReportModule.provideHud. That method creates the HUD from the
 * view's Fragment context, so it must run while the fragment is attached.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.PlainView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyReportHudFactory implements Factory<KProgressHUD> {
  private final Provider<PlainView> viewProvider;

  public WeeklyReportHudFactory(Provider<PlainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // The provider is asked again on each get call, and the module builds a new HUD each time.
    return provideHud(viewProvider.get());
  }

  public static WeeklyReportHudFactory create(Provider<PlainView> viewProvider) {
    return new WeeklyReportHudFactory(viewProvider);
  }

  public static KProgressHUD provideHud(PlainView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideHud(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
