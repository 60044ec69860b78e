/*
 * Supplies a KProgressHUD: get resolves the FragmentView, and IntentModule.provideHud builds and
 * configures a new HUD on it, so each get yields a separate instance.
 */
package com.example.df.zhiyun.di.factory;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class ProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<FragmentView> provider;

  public ProgressHudFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  public static ProgressHudFactory create(Provider<FragmentView> provider) {
    return new ProgressHudFactory(provider);
  }

  /**
   * The module casts the view to Context, so a view that is not one throws ClassCastException.
   */
  public static KProgressHUD provideHud(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
