package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.kaopiz.kprogresshud.KProgressHUD;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the activity's spinning indeterminate HUD from OralModule2. The view must also be a
 * Context, because the module casts it.
 */
public final class ActivityProgressHudFactory implements b_2<KProgressHUD> {
  private final a_2<OralActivityView> provider;

  public ActivityProgressHudFactory(a_2<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static ActivityProgressHudFactory create(a_2<OralActivityView> provider) {
    return new ActivityProgressHudFactory(provider);
  }

  public static KProgressHUD provideProgressHud(OralActivityView view) {
    return d_2.a(OralModule2.provideProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
