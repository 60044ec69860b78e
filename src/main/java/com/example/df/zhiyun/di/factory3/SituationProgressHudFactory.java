package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.kaopiz.kprogresshud.KProgressHUD;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies a spinning indeterminate HUD for the situation view. The view must be a Context, and
 * each get() creates a new HUD.
 */
public final class SituationProgressHudFactory implements b_2<KProgressHUD> {
  private final a_2<SceneContentView> provider;

  public SituationProgressHudFactory(a_2<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static SituationProgressHudFactory create(a_2<SceneContentView> provider) {
    return new SituationProgressHudFactory(provider);
  }

  public static KProgressHUD provideProgressHud(SceneContentView view) {
    return d_2.a(SituationModule.provideProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
