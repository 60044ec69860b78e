/*
 * Supplies a KProgressHUD built by CommonModule.provideHud from an injected ExcerReportView. get
 * takes the view from its provider on each call, and the static method turns a null from the
 * module into a NullPointerException.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHudFactory implements Factory<KProgressHUD> {
  private final Provider<ExcerReportView> viewProvider;

  public ProvideHudFactory(Provider<ExcerReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static ProvideHudFactory create(Provider<ExcerReportView> viewProvider) {
    return new ProvideHudFactory(viewProvider);
  }

  public static KProgressHUD provideHud(ExcerReportView view) {
    // The HUD is created from this view, so the view has to be available before get is called.
    KProgressHUD hud = CommonModule.provideHud(view);
    Preconditions.checkNotNull(hud, "Cannot return null from a non-@Nullable @Provides method");
    return hud;
  }
}
