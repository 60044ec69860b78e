package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.kaopiz.kprogresshud.KProgressHUD;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the progress HUD for the fragment view from SceneModule. Each get() builds a new HUD
 * from the view the provider returns.
 */
public final class OralProgressHudFactory implements b_2<KProgressHUD> {
  private final a_2<OralFragmentView> provider;

  public OralProgressHudFactory(a_2<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static OralProgressHudFactory create(a_2<OralFragmentView> provider) {
    return new OralProgressHudFactory(provider);
  }

  public static KProgressHUD provideProgressHud(OralFragmentView view) {
    return d_2.a(SceneModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
