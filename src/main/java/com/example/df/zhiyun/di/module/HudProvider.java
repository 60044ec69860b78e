/*
 * Dagger factory for a progress HUD tied to a DownloadView. Each get() reads the view from its
 * provider and hands it to ActivityProviders.provideHud, with checkNotNull turning a null result
 * into a NullPointerException. No instance is cached, so scoping is up to whoever wraps this
 * factory.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;
import com.kaopiz.kprogresshud.KProgressHUD;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HudProvider implements dagger.internal.Factory<KProgressHUD> {
  private final javax.inject.Provider<DownloadView> viewProvider;

  public HudProvider(javax.inject.Provider<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static HudProvider create(javax.inject.Provider<DownloadView> viewProvider) {
    return new HudProvider(viewProvider);
  }

  public static KProgressHUD provideHud(DownloadView view) {
    return dagger.internal.Preconditions.checkNotNull(
        ActivityProviders.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
