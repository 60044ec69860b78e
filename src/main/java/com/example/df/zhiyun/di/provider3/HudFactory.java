package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.ReportListView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Each get() creates a new HUD for the view, which is cast to Context and so must be one.
 */
public final class HudFactory implements c.c.b_2<KProgressHUD> {
  private final f.a.a_2<ReportListView> provider;

  public HudFactory(f.a.a_2<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  public static KProgressHUD provideHud(ReportListView view) {
    return c.c.d_2.a(ActivityProvidersModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HudFactory create(f.a.a_2<ReportListView> provider) {
    return new HudFactory(provider);
  }
}
