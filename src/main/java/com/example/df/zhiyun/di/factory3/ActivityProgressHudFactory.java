/*
 * Supplies the loading HUD for an OralActivityView: get() resolves the view from the provider and
 * passes it to OralModule2.provideProgressHud.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<OralActivityView> provider;

  public ActivityProgressHudFactory(Provider<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static ActivityProgressHudFactory create(Provider<OralActivityView> provider) {
    return new ActivityProgressHudFactory(provider);
  }

  /**
   * The HUD comes back configured but not shown, so callers must show and dismiss it themselves; a
   * null result raises NullPointerException.
   */
  public static KProgressHUD provideProgressHud(OralActivityView view) {
    return Preconditions.checkNotNull(OralModule2.provideProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
