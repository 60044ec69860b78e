/*
 * Creates a new KProgressHUD on every get() by pulling the ReportListView from its provider and
 * passing it to ActivityProvidersModule.provideHud; nothing here caches the HUD.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.ReportListView;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class HudFactory implements dagger.internal.Factory<KProgressHUD> {
  private final javax.inject.Provider<ReportListView> provider;

  public HudFactory(javax.inject.Provider<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static KProgressHUD provideHud(ReportListView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityProvidersModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HudFactory create(javax.inject.Provider<ReportListView> provider) {
    return new HudFactory(provider);
  }
}
